/*
 * Declares a single no-argument callback for dismissing.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

interface DismissCancelledClickListener {
    fun onDismissItemClicked()
}
