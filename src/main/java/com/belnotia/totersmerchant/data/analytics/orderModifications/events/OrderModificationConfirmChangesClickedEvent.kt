/*
 * Fixed-name analytics event that logConfirmChangesClicked dispatches; its empty
 * setCustomParameters adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationConfirmChangesClickedEvent : Event("order_modification_confirm_changes") {
    override fun setCustomParameters() {
    }
}
