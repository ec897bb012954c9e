/*
 * Callback reporting which printer the user picked in the printer dialog.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector

import com.belnotia.totersmerchant.data.model.printer.Printer

interface QrPrinterItemSelectedListener {
    fun qrPrinterSelected(printer: Printer)
}
