/*
 * Fixed-name analytics event that logItemReplaceClicked dispatches; its empty setCustomParameters
 * adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationItemReplaceClickedEvent : Event("order_modification_item_replace_clicked") {
    override fun setCustomParameters() {
    }
}
