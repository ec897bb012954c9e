/*
 * Declares a single no-argument callback for approving.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

interface ApproveClickListener {
    fun onApproveClicked()
}
