/*
 * Turns a list of order models and separators into rows, choosing one of six view types from each
 * order's status. getItemViewType picks the type, onCreateViewHolder builds the matching item view
 * and holder, and onBindViewHolder fills the row and wires its click. The hasCancelledOrder flag
 * is read on every full bind, while the payload overload updates only that flag on rows already
 * bound.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel
import com.belnotia.totersmerchant.portraitrevamp.utils.OrdersHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener

class OrdersAdapter : ListAdapter<OrderModel, OrderViewHolder>(OrderModelDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_NEW_ORDER = 0
        private const val VIEW_TYPE_PREPARING_ORDER = 1
        private const val VIEW_TYPE_PREPARING_SCHEDULED_ORDER = 2
        private const val VIEW_TYPE_READY_ORDER = 3
        private const val VIEW_TYPE_SEPARATOR = 4
        private const val VIEW_TYPE_CANCELLED_ORDER = 5
    }

    var onOrderClickListener: OnOrderClickListener? = null

    /**
     * Read on each full bind; changing it alone does not refresh rows already shown.
     */
    var hasCancelledOrder = false

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is OrderModel.OrderDatumModel -> getItemViewType(item.datum)
            is OrderModel.Separator -> VIEW_TYPE_SEPARATOR
            null -> VIEW_TYPE_NEW_ORDER
        }
    }

    /**
     * Checks run in order and the first match wins: a cancelled order is always given the
     * cancelled type, and an order that is both scheduled and preparing gets type 2, not 1. A
     * status that matches none of the checks falls back to the new-order type.
     */
    private fun getItemViewType(orderDatum: OrderDatum): Int {
        return when {
            OrdersHelper.isOrderCanceled(orderDatum) -> VIEW_TYPE_CANCELLED_ORDER
            OrdersHelper.isOrderNew(orderDatum) -> VIEW_TYPE_NEW_ORDER
            OrdersHelper.isOrderScheduled(orderDatum) && OrdersHelper.isOrderPreparing(orderDatum) -> {
                VIEW_TYPE_PREPARING_SCHEDULED_ORDER
            }

            OrdersHelper.isOrderPreparing(orderDatum) -> VIEW_TYPE_PREPARING_ORDER
            OrdersHelper.isOrderReadyForDelivery(orderDatum) -> VIEW_TYPE_READY_ORDER
            else -> VIEW_TYPE_NEW_ORDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return when (viewType) {
            VIEW_TYPE_NEW_ORDER -> NewOrderViewHolder(NewOrderItemView(parent.context))
            VIEW_TYPE_PREPARING_ORDER -> PreparingOrderViewHolder(PreparingOrderItemView(parent.context))
            VIEW_TYPE_PREPARING_SCHEDULED_ORDER -> {
                ScheduledPreparingOrderViewHolder(ScheduledPreparingOrderItemView(parent.context))
            }
            VIEW_TYPE_READY_ORDER -> ReadyOrderViewHolder(ReadyOrderItemView(parent.context))
            VIEW_TYPE_CANCELLED_ORDER -> CancelledOrderViewHolder(CancelledOrderItemView(parent.context))
            else -> SeparatorViewHolder(ScheduledOrderSeparatorView(parent.context))
        }.apply {
            // Item views are created in code with no parent, so explicit params make each row fill
            // the list width while its height follows its content.
            val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            itemView.layoutParams = layoutParams
        }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val dataItem = getItem(position)
        if (dataItem is OrderModel.OrderDatumModel) {
            val orderHolder = holder as OrderDatumViewHolder
            // The listener is set again on each bind so that a recycled view reports the item it
            // now shows, not the one it showed before.
            holder.itemView.setOnSafeClickListener {
                onOrderClickListener?.onOrderClicked(dataItem)
            }
            orderHolder.bind(dataItem.datum, hasCancelledOrder)
        } else if (dataItem is OrderModel.Separator) {
            val separatorViewHolder = holder as SeparatorViewHolder
            separatorViewHolder.bind(dataItem)
        }
    }

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class falls through to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only the first payload is read; any other payload kind leaves the row unchanged, and
        // holders that are not CancelledOrderAware ignore the flag.
        val payload = payloads.firstOrNull()
        if (payload is Payloads.OrdersCancelled) {
            (holder as? CancelledOrderAware)?.listHasCancelledOrder = payload.hasCancelledOrders
        }
    }

    object Payloads {
        data class OrdersCancelled(val hasCancelledOrders: Boolean)
    }
}
