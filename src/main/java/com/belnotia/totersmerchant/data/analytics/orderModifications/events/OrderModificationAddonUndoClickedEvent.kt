/*
 * Fixed-name analytics event that logAddonUndoClicked dispatches; its empty setCustomParameters
 * adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationAddonUndoClickedEvent : Event("order_modification_addon_undo_clicked") {
    override fun setCustomParameters() {
    }
}
