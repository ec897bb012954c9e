/*
 * Fixed-name analytics event that logAdditionalChargeClicked dispatches; its empty
 * setCustomParameters adds no parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderModifications.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderModificationAdditionalChargeClickedEvent : Event("order_modification_additional_charge_clicked") {
    override fun setCustomParameters() {
    }
}
