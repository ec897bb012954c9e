/*
 * Fixed-name analytics event that logItemRemoveClicked dispatches; its empty setCustomParameters
 * adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationItemRemoveClickedEvent : Event("order_modification_item_remove_clicked") {
    override fun setCustomParameters() {
    }
}
