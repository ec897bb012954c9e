/*
 * Stateless predicates that classify an order from its flags (approved, isReady,
 * isPendingApproval, isCompletedReplacementFlow, reconfirmed) and its status. A second group of
 * predicates checks date fields through DateHelper, or walks the order details for replacement
 * strategies. Many of the predicates exclude CANCELLED orders, but the date checks,
 * isOrderOnTheWay, isOrderInStore and the replacement walks do not test status.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.utils.DateHelper

class OrdersHelper {
    companion object{
        fun isOrderNew(orderDatum: OrderDatum): Boolean {
            // New only requires that the order is unapproved and not cancelled; the pending and
            // ready flags are not checked.
            return !orderDatum.approved && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderPreparing(orderDatum: OrderDatum): Boolean {
            // Requiring not ready, not pending and not completed-replacement keeps this state
            // disjoint from ready-for-delivery and pending-replacement-approval.
            return orderDatum.approved && !orderDatum.isReady && !orderDatum.isPendingApproval && !orderDatum.isCompletedReplacementFlow && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderReadyForDelivery(orderDatum: OrderDatum): Boolean {
            return orderDatum.approved && orderDatum.isReady  && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderPendingReplacementApproval(orderDatum: OrderDatum): Boolean {
            return orderDatum.isPendingApproval && orderDatum.approved && !orderDatum.isReady  && orderDatum.status != OrderStatus.CANCELLED
        }

        /**
         * Unlike the neighbouring checks, this does not require approved.
         */
        fun isOrderCompletedReplacementApproval(orderDatum: OrderDatum): Boolean {
            return orderDatum.isCompletedReplacementFlow && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderOnTheWay(orderDatum: OrderDatum): Boolean {
            return orderDatum.approved && orderDatum.status == OrderStatus.EN_ROUTE_TO_CLIENT
        }

        fun isOrderScheduled(orderDatum: OrderDatum): Boolean {
            // The OrderDatum overload also excludes pending approval, while the Orders overload
            // below does not.
            return orderDatum.startPreparingBy != null && !orderDatum.isPendingApproval && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderScheduled(orders: Orders): Boolean {
            return orders.startPreparingBy != null  && orders.status != OrderStatus.CANCELLED
        }

        fun isOrderBeforeDueDate(orders: Orders): Boolean {
            // A null or blank startPreparingBy falls back to prepareBy. When both are null, the
            // result is false.
            val dateString = orders.startPreparingBy.takeUnless { it.isNullOrBlank() } ?: orders.prepareBy
            return dateString != null && !DateHelper.isDateAfterCurrentDate(dateString)
        }

        fun isOrderDaas(orderDatum: OrderDatum): Boolean {
            return orderDatum.type == "DAAS" && orderDatum.status != OrderStatus.CANCELLED
        }

        fun isOrderCanceled(orderDatum: OrderDatum): Boolean {
            return orderDatum.status == OrderStatus.CANCELLED
        }

        fun isOrderApprovedButNotReady(orderDatum: OrderDatum): Boolean {
            // Because ready-for-delivery also excludes cancelled orders, an approved, ready,
            // cancelled order returns true here.
            return orderDatum.approved && !isOrderReadyForDelivery(orderDatum)
        }

        fun isOrderPastDueDate(orderDatum: OrderDatum): Boolean {
            // A null prepareBy gives false both here and in isOrderBeforeDueDate, so the two are
            // not exact opposites.
            return orderDatum.prepareBy?.let {
                DateHelper.isDateAfterCurrentDate(it)
            } ?: run {
                false
            }
        }

        fun isOrderBeforeDueDate(orderDatum: OrderDatum): Boolean {
            return orderDatum.prepareBy?.let {
                !DateHelper.isDateAfterCurrentDate(it)
            } ?: run {
                false
            }
        }

        fun isOrderPastScheduledDate(orderDatum: OrderDatum): Boolean {
            // As with the due-date pair, a null startPreparingBy makes both this check and
            // isOrderBeforeScheduledDate false.
            return orderDatum.startPreparingBy?.let {
                DateHelper.isDateAfterCurrentDate(it)
            } ?: run {
                false
            }
        }

        fun isOrderBeforeScheduledDate(orderDatum: OrderDatum): Boolean {
            return orderDatum.startPreparingBy?.let {
                !DateHelper.isDateAfterCurrentDate(it)
            } ?: run {
                false
            }
        }

        fun isOrderScheduledDueDate(orderDatum: OrderDatum): Boolean {
            // Uses prepareBy through isOrderPastDueDate; startPreparingBy is not consulted.
            return isOrderPastDueDate(orderDatum) && !orderDatum.isPendingApproval
        }

        fun isOrderScheduledNotDueDate(orderDatum: OrderDatum): Boolean {
            return isOrderBeforeDueDate(orderDatum) && orderDatum.approved && !orderDatum.isPendingApproval
        }

        fun isOrderInStore(orderDatum: OrderDatum): Boolean {
            return orderDatum.status == OrderStatus.IN_STORE && !orderDatum.isPendingApproval
        }

        fun isScheduledApproved(orderDatum: OrderDatum): Boolean {
            return orderDatum.approved
        }

        fun isScheduledReconfirmed(orderDatum: OrderDatum): Boolean {
            return orderDatum.reconfirmed
        }

        fun isOrderHasSuggestedReplacements(orders: Orders): Boolean {
            val replacementStrategyIds = listOf(ReplacementStrategy.BEST_MATCH_LOCAL,
                ReplacementStrategy.SPECIFIC_LOCAL,
                ReplacementStrategy.DONT_REPLACE_LOCAL,
                ReplacementStrategy.ADJUST_LOCAL
            )

            // Null categories means no details, so the result is false. Empty categories reach the
            // same result after the loop.
            val categories = orders.categories ?: return false

            val orderDetails = arrayListOf<OrderDetail>().apply {
                categories.forEach {
                    addAll(it.orderDetail)
                }
            }
            orderDetails.forEach {
                // The return inside the inline forEach exits the whole function at the first
                // match. A null strategy yields a null type, which matches none of the four
                // constants.
                if (replacementStrategyIds.contains(it.newReplacementStrategy?.type)){
                    return true
                }
            }

            return false
        }

        fun isOrderExpired(orderDatum: OrderDatum): Boolean {
            val expireDate = orderDatum.pendingApprovalTimeExpire ?: return false
            // A null expiry time counts as not expired. A remaining time of exactly 0 counts as
            // expired.
            return DateHelper.getTimeFromNowInMillis(expireDate) <= 0
        }

        fun isOrderCompletedReplacements(orders: Orders): Boolean {
            val categories = orders.categories ?: return false

            val orderDetails = arrayListOf<OrderDetail>().apply {
                categories.forEach {
                    addAll(it.orderDetail)
                }
            }
            orderDetails.forEach {
                // Uses the same flatten-and-scan pattern as the suggested-replacements check, but
                // looks only for COMPLETED.
                if (it.newReplacementStrategy?.type == ReplacementStrategy.COMPLETED){
                    return true
                }
            }

            return false
        }

        fun getOrderDetails(orders: Orders): ArrayList<OrderDetail>{
            // Returns a new list that is empty when categories is null. flatMap keeps the details
            // in category order.
            return arrayListOf<OrderDetail>().apply {
                orders.categories?.let {categories ->
                    addAll(
                        categories.flatMap {
                            it.orderDetail
                        }
                    )
                }
            }
        }
    }
}
