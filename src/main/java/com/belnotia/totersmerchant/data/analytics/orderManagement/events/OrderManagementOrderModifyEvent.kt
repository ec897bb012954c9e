package com.belnotia.totersmerchant.data.analytics.orderManagement.events

import com.belnotia.totersmerchant.data.analytics.Event

/**
 * Event for when an order item modification is clicked.
 */
class OrderManagementOrderModifyEvent : Event("order_management_order_modify_clicked") {
    /**
     * Left empty; the event name ends in _modify_clicked although the class name omits Clicked.
     */
    override fun setCustomParameters() {
    }
}
