/*
 * Declares a single no-argument callback for adding items.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

interface AddItemClickListener {
    fun onAddItemClicked()
}
