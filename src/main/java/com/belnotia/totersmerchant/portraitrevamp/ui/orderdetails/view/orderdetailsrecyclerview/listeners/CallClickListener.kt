/*
 * Declares a single no-argument callback for calling.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

interface CallClickListener {
    fun onCallClicked()
}
