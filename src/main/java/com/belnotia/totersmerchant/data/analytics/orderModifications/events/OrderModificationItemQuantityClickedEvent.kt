/*
 * Fixed-name analytics event that logItemQuantityClicked dispatches; its empty setCustomParameters
 * adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationItemQuantityClickedEvent : Event("order_modification_item_quantity_clicked") {
    override fun setCustomParameters() {
    }
}
