/*
 * Fixed-name analytics event that logAddonRemoveClicked dispatches; its empty setCustomParameters
 * adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationAddonRemoveClickedEvent : Event("order_modification_addon_remove_clicked") {
    override fun setCustomParameters() {
    }
}
