/*
 * A DiffUtil callback that matches order rows by their datum id.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import androidx.recyclerview.widget.DiffUtil

import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel

internal class OrderModelDiffCallback : DiffUtil.ItemCallback<OrderModel>() {

    override fun areItemsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
        val isSameType = oldItem.javaClass == newItem.javaClass
        if (!isSameType) return false
        // Only two OrderDatumModel rows with equal ids count as the same item. Separators never
        // match, so on every update each separator is removed and inserted again.
        return if (oldItem is OrderModel.OrderDatumModel &&
            newItem is OrderModel.OrderDatumModel
        ) {
            return oldItem.datum.id == newItem.datum.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
        // Contents never compare equal, so every matched row is reported as changed and rebinds on
        // each new list.
        return false
    }
}
