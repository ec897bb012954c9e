/*
 * Fixed-name analytics event that logItemUndoClicked dispatches; its empty setCustomParameters
 * adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationItemUndoClickedEvent : Event("order_modification_item_undo_clicked") {
    override fun setCustomParameters() {
    }
}
