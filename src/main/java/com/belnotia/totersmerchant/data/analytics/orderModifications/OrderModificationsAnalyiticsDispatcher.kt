package com.belnotia.totersmerchant.data.analytics.orderModifications

import android.content.Context
import com.belnotia.totersmerchant.data.analytics.AnalyticsDispatcher
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationAddItemClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationAdditionalChargeClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationAddonQuantityClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationAddonRemoveClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationAddonReplaceClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationAddonUndoClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationConfirmChangesClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationItemQuantityClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationItemRemoveClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationItemReplaceClickedEvent
import com.belnotia.totersmerchant.data.analytics.orderModifications.events.OrderModificationItemUndoClickedEvent

/**
 * Analytics dispatcher for handling analytic events related to the Order Modification screen.
 */
class OrderModificationsAnalyiticsDispatcher : AnalyticsDispatcher() {

    /**
     * Logs an event when a user modifies item quantity.
     *
     * @param context Context where the event occurs.
     */
    fun logItemQuantityClicked(context: Context) {
        // A new event object is built on every call, so no instance is shared between logs.
        val quantityEvent = OrderModificationItemQuantityClickedEvent()
        // The context is passed straight through and never stored, since this class keeps no
        // fields.
        dispatchEvent(context, quantityEvent)
    }

    /**
     * Logs an event when a user replaces an item.
     *
     * @param context Context where the event occurs.
     */
    fun logItemReplaceClicked(context: Context) {
        val replaceEvent = OrderModificationItemReplaceClickedEvent()
        dispatchEvent(context, replaceEvent)
    }

    /**
     * Logs an event when a user removes an item.
     *
     * @param context Context where the event occurs.
     */
    fun logItemRemoveClicked(context: Context) {
        val removeEvent = OrderModificationItemRemoveClickedEvent()
        dispatchEvent(context, removeEvent)
    }

    /**
     * Logs an event when a user modifies add-on quantity.
     *
     * @param context Context where the event occurs.
     */
    fun logAddonQuantityClicked(context: Context) {
        // Add-on quantity changes use their own event, separate from item quantity, so the two are
        // logged apart.
        val quantityEvent = OrderModificationAddonQuantityClickedEvent()
        dispatchEvent(context, quantityEvent)
    }

    /**
     * Logs an event when a user replaces an add-on item.
     *
     * @param context Context where the event occurs.
     */
    fun logAddonReplaceClicked(context: Context) {
        // Add-on replacement is logged apart from item replacement.
        val replaceEvent = OrderModificationAddonReplaceClickedEvent()
        dispatchEvent(context, replaceEvent)
    }

    /**
     * Logs an event when a user removes an add-on item.
     *
     * @param context Context where the event occurs.
     */
    fun logAddonRemoveClicked(context: Context) {
        // Add-on removal is logged apart from item removal.
        val removeEvent = OrderModificationAddonRemoveClickedEvent()
        dispatchEvent(context, removeEvent)
    }

    /**
     * Logs an event when a user adds an item.
     *
     * @param context Context where the event occurs.
     */
    fun logAddItemClicked(context: Context) {
        val addEvent = OrderModificationAddItemClickedEvent()
        dispatchEvent(context, addEvent)
    }

    /**
     * Logs an event when a user confirms changes.
     *
     * @param context Context where the event occurs.
     */
    fun logConfirmChangesClicked(context: Context) {
        // Unlike the other events here, this one's name has no _clicked suffix:
        // order_modification_confirm_changes.
        val confirmEvent = OrderModificationConfirmChangesClickedEvent()
        dispatchEvent(context, confirmEvent)
    }

    /**
     * Logs an event when a user clicks on additional charge.
     *
     * @param context Context where the event occurs.
     */
    fun logAdditionalChargeClicked(context: Context) {
        // Each call dispatches exactly one event; repeated clicks log repeated events.
        val additionalChargeEvent = OrderModificationAdditionalChargeClickedEvent()
        dispatchEvent(context, additionalChargeEvent)
    }

    /**
     * Logs an event when a user undoes a change to an item.
     */
    fun logItemUndoClicked(context: Context) {
        // Item undo has its own event, separate from add-on undo, so the two are logged apart.
        val undoEvent = OrderModificationItemUndoClickedEvent()
        dispatchEvent(context, undoEvent)
    }

    /**
     * Logs an event when a user undoes a change to an add-on item.
     */
    fun logAddonUndoClicked(context: Context) {
        val undoEvent = OrderModificationAddonUndoClickedEvent()
        dispatchEvent(context, undoEvent)
    }
}
