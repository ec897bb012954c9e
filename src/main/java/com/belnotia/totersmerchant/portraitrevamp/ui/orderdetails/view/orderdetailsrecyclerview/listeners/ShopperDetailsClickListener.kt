/*
 * Declares a single no-argument callback for shopper details.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

interface ShopperDetailsClickListener {
    fun onShopperDetailsClicked()
}
