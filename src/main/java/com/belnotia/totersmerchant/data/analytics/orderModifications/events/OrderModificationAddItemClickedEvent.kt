/*
 * Fixed-name analytics event that logAddItemClicked dispatches; its empty setCustomParameters adds
 * no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationAddItemClickedEvent : Event("order_modification_add_item_clicked") {
    override fun setCustomParameters() {
    }
}
