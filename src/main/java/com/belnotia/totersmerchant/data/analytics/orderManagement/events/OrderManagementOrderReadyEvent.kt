/*
 * Fixed-name analytics event that logOrderReady dispatches; it adds no custom parameters.
 */
package com.belnotia.totersmerchant.data.analytics.orderManagement.events

import com.belnotia.totersmerchant.data.analytics.Event

class OrderManagementOrderReadyEvent : Event("order_management_order_ready") {
    override fun setCustomParameters() {
    }
}
