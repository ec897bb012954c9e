/*
 * Declares a single no-argument callback for ready actions.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

interface ReadyClickListener {
    fun onReadyClicked()
}
