/*
 * Holds one add-on of an order for display, tracking the merchant's chosen quantity against its
 * starting quantity.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.model

import com.belnotia.totersmerchant.portraitrevamp.model.Availability

data class UIOrderAddon(
    val id: Int,
    val maxQuantity: Int,
    val preSelectedQuantity: Int,
    var selectedQuantity: Int,
    val title: String,
    val price: Float,
    val currency: String,
    var availability: Availability
) {
    /**
     * True when selectedQuantity differs from the starting value, e.g. 2 changed to 0.
     */
    fun hasMerchantChange(): Boolean = preSelectedQuantity != selectedQuantity
}
