/*
 * Handles the okay click of a printer connection dialog by hiding the bags dialog's progress bar
 * and then dismissing that dialog.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.PrinterConnectionError
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.UpdateBagsDialog

class BagsPrinterConnectedCallback(private val fragment: UpdateBagsDialog) : PrinterConnectionError.PrinterConnectionErrorCallback {

    override fun onOkayClick() {
        fragment.hideProgressBar()
        fragment.dismiss()
    }
}
