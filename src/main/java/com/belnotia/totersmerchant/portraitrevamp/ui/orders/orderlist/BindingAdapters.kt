/*
 * These data binding adapters map the layout attributes orders, onOrderSwiped, onOrderClicked and
 * hasCancelledOrder onto an OrdersRecyclerView. Each one passes its value unchanged to the
 * matching view method or property, so the list, both listeners and the cancelled flag all come
 * from the layout's bound expressions.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import androidx.databinding.BindingAdapter

import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel

@BindingAdapter("orders")
fun setOrders(view: OrdersRecyclerView, orders: List<OrderModel>) {
    view.setOrders(orders)
}

@BindingAdapter("onOrderSwiped")
fun setOnOrderSwipeListener(view: OrdersRecyclerView, onSwipeListener: OrdersRecyclerView.OnSwipeListener) {
    view.onSwipeListener = onSwipeListener
}

@BindingAdapter("onOrderClicked")
fun setOnOrderClickListener(view: OrdersRecyclerView, listener: OnOrderClickListener) {
    view.onOrderClickListener = listener
}

@BindingAdapter("hasCancelledOrder")
fun setHasCancelledOrder(view: OrdersRecyclerView, hasCancelledOrder: Boolean) {
    view.hasCancelledOrder = hasCancelledOrder
}
