package com.belnotia.totersmerchant.data.analytics.orderManagement

import android.content.Context
import com.belnotia.totersmerchant.data.analytics.AnalyticsDispatcher
import com.belnotia.totersmerchant.data.analytics.orderManagement.events.OrderManagementOrderApprovedEvent
import com.belnotia.totersmerchant.data.analytics.orderManagement.events.OrderManagementOrderClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderManagement.events.OrderManagementOrderModifyEvent
import com.belnotia.totersmerchant.data.analytics.orderManagement.events.OrderManagementOrderReadyEvent

/**
 * Analytics dispatcher for handling analytic events related to the Order Management screen.
 */
class OrderManagementAnalyticsDispatcher : AnalyticsDispatcher() {

    /**
     * Logs an event for when an order item is clicked in the order management view.
     *
     * @param context Context where the event occurs.
     */
    fun logOrderClicked(context: Context) {
        // A new event object is built on every call, so no instance is shared between logs.
        val clickedEvent = OrderManagementOrderClickedEvent()
        // The context is passed straight through and never stored, since this class keeps no
        // fields.
        dispatchEvent(context, clickedEvent)
    }

    /**
     * Logs an event for when an order item is approved in the order management view.
     *
     * @param context Context where the event occurs.
     */
    fun logOrderApproved(context: Context) {
        // Same shape as logOrderClicked; only the event type differs.
        val approvedEvent = OrderManagementOrderApprovedEvent()
        dispatchEvent(context, approvedEvent)
    }

    /**
     * Logs an event for when an order item is marked ready in the order management view.
     *
     * @param context Context where the event occurs.
     */
    fun logOrderReady(context: Context) {
        // Each call dispatches exactly one ready event; repeated calls log repeated events.
        val readyEvent = OrderManagementOrderReadyEvent()
        dispatchEvent(context, readyEvent)
    }

    /**
     * Logs an event for when an order item modification is clicked in the order management view.
     *
     * @param context Context where the event occurs.
     */
    fun logOrderModifyClicked(context: Context) {
        // The event built here is named with a _modify_clicked suffix.
        val modifyEvent = OrderManagementOrderModifyEvent()
        dispatchEvent(context, modifyEvent)
    }
}
