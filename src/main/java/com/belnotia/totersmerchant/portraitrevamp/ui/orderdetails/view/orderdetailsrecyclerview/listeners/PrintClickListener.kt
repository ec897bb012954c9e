/*
 * Declares a single no-argument callback for printing.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

interface PrintClickListener {
    fun onPrintClicked()
}
