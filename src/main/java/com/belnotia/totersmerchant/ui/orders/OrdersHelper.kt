/*
 * Stateless checks that place an order into screen states by reading its approved, ready,
 * pending-approval, replacement and status fields and its scheduling dates. Three further helpers
 * scan an order's detail lines. The checks overlap rather than split orders cleanly: an approved,
 * ready order with status EN_ROUTE_TO_CLIENT passes both isOrderReadyForDelivery and
 * isOrderOnTheWay, so code that needs a single state must pick a precedence.
 * isOrderScheduledDueDate, isOrderScheduledNotDueDate, isOrderExpired, isScheduledApproved and
 * isScheduledReconfirmed do not look at status at all.
 */
package com.belnotia.totersmerchant.ui.orders

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.utils.DateHelper

class OrdersHelper {

    companion object {
        fun isOrderNew(orderDatum: OrderDatum): Boolean {
            // An order counts as new while it is unapproved. A cancelled order that was never
            // approved is not new.
            return !orderDatum.approved && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderPreparing(orderDatum: OrderDatum): Boolean {
            // Preparing is the approved, not-ready state with no replacement flow pending or
            // completed. An order waiting on replacement approval is matched by
            // isOrderPendingReplacementApproval instead.
            return orderDatum.approved && !orderDatum.isReady && !orderDatum.isPendingApproval && !orderDatum.isCompletedReplacementFlow && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderReadyForDelivery(orderDatum: OrderDatum): Boolean {
            return orderDatum.approved && orderDatum.isReady && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderPendingReplacementApproval(orderDatum: OrderDatum): Boolean {
            return orderDatum.isPendingApproval && orderDatum.approved && !orderDatum.isReady && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderCompletedReplacementApproval(orderDatum: OrderDatum): Boolean {
            return orderDatum.isCompletedReplacementFlow && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderOnTheWay(orderDatum: OrderDatum): Boolean {
            return orderDatum.approved && orderDatum.status == OrderStatus.EN_ROUTE_TO_CLIENT
        }

        fun isOrderScheduled(orderDatum: OrderDatum): Boolean {
            // Any order with startPreparingBy set counts as scheduled unless it awaits replacement
            // approval or is cancelled.
            return orderDatum.startPreparingBy != null && !orderDatum.isPendingApproval && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderDaas(orderDatum: OrderDatum): Boolean {
            return orderDatum.type == "DAAS" && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderCanceled(orderDatum: OrderDatum): Boolean {
            return orderDatum.status == OrderStatus.CANCELLED
        }

        fun isOrderScheduledDueDate(orderDatum: OrderDatum): Boolean {
            // Splits on DateHelper.isDateAfterCurrentDate. A true result matches here, and a false
            // result matches isOrderScheduledNotDueDate, which also requires the order to be
            // approved.
            return orderDatum.startPreparingBy != null && DateHelper.isDateAfterCurrentDate(orderDatum.startPreparingBy) && !orderDatum.isPendingApproval
        }

        fun isOrderScheduledNotDueDate(orderDatum: OrderDatum): Boolean {
            return orderDatum.startPreparingBy != null && !DateHelper.isDateAfterCurrentDate(orderDatum.startPreparingBy) && orderDatum.approved && !orderDatum.isPendingApproval
        }

        fun isOrderInStore(orderDatum: OrderDatum): Boolean {
            return orderDatum.status == OrderStatus.IN_STORE && !orderDatum.isPendingApproval
        }

        fun isScheduledApproved(orderDatum: OrderDatum): Boolean {
            // Reads only the approved flag. No schedule date or status is checked.
            return orderDatum.approved
        }

        fun isScheduledReconfirmed(orderDatum: OrderDatum): Boolean {
            return orderDatum.reconfirmed
        }

        fun isOrderHasSuggestedReplacements(orders: Orders): Boolean {
            // every detail is visited; the flag is set when any has a suggested strategy
            var hasSuggestedReplacements = false
            // When categories is null the scan is skipped and the result is false.
            orders.categories?.let {
                for (category in orders.categories) {
                    for (orderDetails in category.orderDetail) {
                        orderDetails?.newReplacementStrategy?.let {
                            // Only the four local strategy types set the flag. A null strategy or
                            // any other type leaves it unchanged.
                            if (it.type == ReplacementStrategy.BEST_MATCH_LOCAL || it.type == ReplacementStrategy.SPECIFIC_LOCAL || it.type == ReplacementStrategy.DONT_REPLACE_LOCAL || it.type == ReplacementStrategy.ADJUST_LOCAL) {
                                hasSuggestedReplacements = true
                            }
                        }
                    }
                }
            }
            return hasSuggestedReplacements
        }

        fun isOrderExpired(orderDatum: OrderDatum): Boolean {
            // A null expiry is never expired. Example: an expiry 5000 ms ahead gives 5000, which
            // is not expired, while an expiry at or before now gives 0 or less, which is expired.
            return orderDatum.pendingApprovalTimeExpire != null && DateHelper.getTimeFromNowInMillis(orderDatum.pendingApprovalTimeExpire) <= 0L
        }

        fun isOrderCompletedReplacements(orders: Orders): Boolean {
            var hasCompletedReplacements = false
            orders.categories?.let {
                for (category in orders.categories) {
                    for (orderDetails in category.orderDetail) {
                        orderDetails?.replacementStrategy?.let {
                            // This check reads replacementStrategy, whereas the suggested check
                            // reads newReplacementStrategy. One COMPLETED detail is enough to
                            // return true.
                            if (it.type == ReplacementStrategy.COMPLETED) {
                                hasCompletedReplacements = true
                            }
                        }
                    }
                }
            }
            return hasCompletedReplacements
        }

        fun getOrderDetails(orders: Orders): ArrayList<OrderDetail> {
            val list = ArrayList<OrderDetail>()
            // Flattens every category's details, in category order, into a fresh list. A null
            // categories list gives an empty list.
            orders.categories?.let {
                for (category in orders.categories) {
                    for (orderDetails in category.orderDetail) {
                        list.add(orderDetails)
                    }
                }
            }
            return list
        }
    }

}
