/*
 * Fixed-name analytics event that logAddonQuantityClicked dispatches; its empty
 * setCustomParameters adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationAddonQuantityClickedEvent : Event("order_modification_addon_quantity_clicked") {
    override fun setCustomParameters() {
    }
}
