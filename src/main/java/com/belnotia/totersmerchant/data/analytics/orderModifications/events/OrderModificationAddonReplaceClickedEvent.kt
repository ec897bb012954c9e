/*
 * Fixed-name analytics event that logAddonReplaceClicked dispatches; its empty setCustomParameters
 * adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationAddonReplaceClickedEvent : Event("order_modification_addon_replace_clicked") {
    override fun setCustomParameters() {
    }
}
