/*
 * Sorts a merchant's fetched orders into status buckets and turns them into list rows.
 * handleOrdersListFetched stores the fetched list, puts every order into one bucket using the
 * OrdersHelper predicates, and returns one count row per non-empty bucket.
 * convertOrdersToListingItems then wraps a single bucket, chosen by status id, as order rows. The
 * buckets are instance state, so status-specific rows reflect only the last
 * handleOrdersListFetched call. convertAllOrdersToListingItems wraps the stored list directly
 * without reclassifying it.
 */
package com.belnotia.totersmerchant.ui.orders.listing

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.ui.ResourcesProvider
import com.belnotia.totersmerchant.ui.orders.OnNewOrderListener
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderCanceled
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderCompletedReplacementApproval
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderNew
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderOnTheWay
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderPendingReplacementApproval
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderPreparing
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderReadyForDelivery
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderScheduled
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isOrderScheduledNotDueDate
import com.belnotia.totersmerchant.ui.orders.OrdersHelper.Companion.isScheduledReconfirmed

class OrdersListingManager(val resourcesProvider: ResourcesProvider) {

    companion object {
        /**
         * Lives on the companion, so every instance shares it; it is told the new-order count on
         * each status regeneration, including zero.
         */
        var onNewOrderListener: OnNewOrderListener? = null

        /**
         * These ids are the keys passed between the status rows, the adapter's selection and
         * extractOrders; rows are emitted in ascending id order.
         */
        val NEW_STATUS_ID = 1
        val PREPARING_STATUS_ID = 2
        val READY_FOR_DELIVERY_STATUS_ID = 3
        val ON_THE_WAY_STATUS_ID = 4
        val ON_HOLD_STATUS_ID = 5
        val SCHEDULED_STATUS_ID = 6
        val PENDING_REPLACEMENT_APPROVAL_ID = 7
        val CANCEL_STATUS_ID = 8
    }

    var selectedOrder: OrderDatum? = null
    /**
     * Holds the last fetched list; it is kept unchanged when a null list is passed, so a later
     * call regenerates from the previous data.
     */
    val originalOrdersList = arrayListOf<OrderDatum>()
    var showingList = arrayListOf<OrdersItem>()
    /**
     * Each bucket is cleared and refilled by the eight-argument extractOrders on every status
     * regeneration.
     */
    val newOrders = arrayListOf<OrderDatum>()
    private val preparationOrders = arrayListOf<OrderDatum>()
    private val readyOrders = arrayListOf<OrderDatum>()
    private val onTheWayOrders = arrayListOf<OrderDatum>()
    private val scheduledOrders = arrayListOf<OrderDatum>()
    private val pendingReplacementApprovalOrders = arrayListOf<OrderDatum>()
    private val canceledOrders = arrayListOf<OrderDatum>()

    /**
     * A null list leaves the stored orders as they are and still rebuilds the buckets and counts
     * from them.
     */
    fun handleOrdersListFetched(list: ArrayList<OrderDatum>?): ArrayList<OrderStatusListingItem> {
        if (list != null) {
            originalOrdersList.clear()
            originalOrdersList.addAll(list)
        }
        return generateOrdersStatusList()
    }

    fun convertAllOrdersToListingItems(list: ArrayList<OrderDatum>?): List<OrdersItem> {
        if (list != null) {
            originalOrdersList.clear()
            originalOrdersList.addAll(list)
        }
        // Wraps every stored order, including ones that fit no bucket, and leaves the buckets
        // untouched.
        return generateListingItems(originalOrdersList)
    }

    /**
     * Reads the buckets filled by the last status regeneration, so handleOrdersListFetched must
     * run first; before that every id yields no rows, and an unknown id never yields any.
     */
    fun convertOrdersToListingItems(id: Int): List<OrdersItem> {
        return generateListingItems(extractOrders(originalOrdersList, id))
    }

    private fun generateOrdersStatusList(): ArrayList<OrderStatusListingItem> {
        val list = arrayListOf<OrdersItem>()
        val listingOrders = arrayListOf<OrderStatusListingItem>()
        // Must run before the counts below, which read the refilled buckets.
        extractOrders(
            originalOrdersList, newOrders, preparationOrders, readyOrders, onTheWayOrders,
            scheduledOrders, pendingReplacementApprovalOrders, canceledOrders
        )
        // Sent even when the count is zero.
        onNewOrderListener?.onNewOrderReceived(newOrders.size)
        // Empty buckets get no row. For example, two new orders and one cancelled order give [NEW
        // with 2, CANCEL with 1], so row positions do not match status ids.
        if (newOrders.size > 0) {
            generateStatusItem(newOrders, listingOrders, NEW_STATUS_ID, resourcesProvider.getString(R.string.label_new))
        }
        if (preparationOrders.size > 0) {
            generateStatusItem(preparationOrders, listingOrders, PREPARING_STATUS_ID, resourcesProvider.getString(R.string.label_preparing))
        }
        if (readyOrders.size > 0) {
            generateStatusItem(readyOrders, listingOrders, READY_FOR_DELIVERY_STATUS_ID, resourcesProvider.getString(R.string.label_ready))
        }
        if (onTheWayOrders.size > 0) {
            generateStatusItem(onTheWayOrders, listingOrders, ON_THE_WAY_STATUS_ID, resourcesProvider.getString(R.string.label_on_the_way))
        }
        if (scheduledOrders.size > 0) {
            generateStatusItem(scheduledOrders, listingOrders, SCHEDULED_STATUS_ID, resourcesProvider.getString(R.string.label_scheduled))
        }
        if (pendingReplacementApprovalOrders.size > 0) {
            generateStatusItem(pendingReplacementApprovalOrders, listingOrders, PENDING_REPLACEMENT_APPROVAL_ID, resourcesProvider.getString(R.string.label_pending_replacement_approval))
        }
        if (canceledOrders.size > 0) {
            generateStatusItem(canceledOrders, listingOrders, CANCEL_STATUS_ID, resourcesProvider.getString(R.string.label_cancelled))
        }

        showingList = list
        return listingOrders
    }

    private fun generateStatusItem(
        newOrders: ArrayList<OrderDatum>,
        listingOrders: java.util.ArrayList<OrderStatusListingItem>,
        statusId: Int, title: String
    ) {
        // Snapshots the bucket size at this moment; the row does not follow later changes to the
        // bucket.
        listingOrders.add(
            OrderStatusListingItem(
                statusId, title, newOrders.size
            )
        )
    }

    private fun generateListingItems(newOrders: List<OrderDatum>): List<OrderListingItem> {
        val list = arrayListOf<OrderListingItem>()
        newOrders.forEach {
            // Every row starts with isLoading false.
            list.add(OrderListingItem(it, false))
        }
        return list
    }

    private fun extractOrders(orders: List<OrderDatum>, statusId: Int): List<OrderDatum> {
        // Returns the live bucket list itself rather than filtering the orders argument.
        return when (statusId) {
            NEW_STATUS_ID -> {
                newOrders
            }
            PREPARING_STATUS_ID -> {
                preparationOrders
            }
            READY_FOR_DELIVERY_STATUS_ID -> {
                readyOrders
            }
            ON_THE_WAY_STATUS_ID -> {
                onTheWayOrders
            }
            SCHEDULED_STATUS_ID -> {
                scheduledOrders
            }
            PENDING_REPLACEMENT_APPROVAL_ID -> {
                pendingReplacementApprovalOrders
            }
            CANCEL_STATUS_ID -> {
                canceledOrders
            }
            else -> {
                emptyList()
            }
        }
    }

    private fun extractOrders(
        orders: List<OrderDatum>?, newOrders: ArrayList<OrderDatum>,
        preparationOrders: ArrayList<OrderDatum>,
        readyOrders: ArrayList<OrderDatum>,
        onTheWayOrders: ArrayList<OrderDatum>,
        scheduledOrders: ArrayList<OrderDatum>,
        pendingReplacementApprovalOrders: java.util.ArrayList<OrderDatum>,
        canceledOrders: ArrayList<OrderDatum>
    ) {
        // A null list leaves all buckets holding their previous contents.
        if (orders != null) {
            canceledOrders.clear()
            onTheWayOrders.clear()
            scheduledOrders.clear()
            newOrders.clear()
            preparationOrders.clear()
            readyOrders.clear()
            pendingReplacementApprovalOrders.clear()
            preparationOrders.clear()
            // The first matching check wins, so an order lands in at most one bucket; an order
            // matching none appears in no bucket and in no status count.
            orders.forEach { order ->
                if (isOrderCanceled(order)) {
                    canceledOrders.add(order)
                } else if (isOrderOnTheWay(order)) {
                    onTheWayOrders.add(order)
                } else if (isOrderScheduledNotDueDate(order)) {
                    scheduledOrders.add(order)
                } else if (isOrderNew(order) || (isOrderScheduled(order) && !isScheduledReconfirmed(
                        order
                    ))
                ) {
                    newOrders.add(order)
                } else if (isOrderPreparing(order)) {
                    preparationOrders.add(order)
                } else if (isOrderReadyForDelivery(order)) {
                    readyOrders.add(order)
                } else if (isOrderPendingReplacementApproval(order)) {
                    pendingReplacementApprovalOrders.add(order)
                } else if (isOrderCompletedReplacementApproval(order)) {
                    preparationOrders.add(order)
                }
            }
        }
    }
}
