/*
 * The base holder for rows that show an order datum. Subclasses bind the order together with the
 * list's cancelled flag, and they may override the default swipe direction of 0.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.view.View

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.Swipeable

abstract class OrderDatumViewHolder(itemView: View) :
    OrderViewHolder(itemView),
    Swipeable {

    override val swipeDirection: Int = 0

    abstract fun bind(orderDatum: OrderDatum, listHasCancelledOrder: Boolean)
}
