package com.belnotia.totersmerchant.data.analytics.orderManagement.events

import com.belnotia.totersmerchant.data.analytics.Event

/**
 * Event for when an order item is clicked.
 */
class OrderManagementOrderClickedEvent : Event("order_management_order_clicked") {
    /**
     * Left empty, so this event sets no custom parameters of its own.
     */
    override fun setCustomParameters() {
    }
}
