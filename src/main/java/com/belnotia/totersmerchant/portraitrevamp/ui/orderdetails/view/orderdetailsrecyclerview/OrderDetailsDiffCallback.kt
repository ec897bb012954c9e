/*
 * Tells RecyclerView's list diffing how to match order-detail rows. Only Item rows of the same
 * class with equal orderDetail ids count as the same row; any other pair differs. Contents always
 * report changed, so matched rows are rebound on every update.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import androidx.recyclerview.widget.DiffUtil

object OrderDetailsDiffCallback : DiffUtil.ItemCallback<OrderDetailsModel>() {

    override fun areItemsTheSame(oldItem: OrderDetailsModel, newItem: OrderDetailsModel): Boolean {
        val areTheSameType = newItem::class.java == oldItem::class.java
        if (!areTheSameType) return false
        if (newItem !is Item || oldItem !is Item) return false
        return newItem.orderDetail.id == oldItem.orderDetail.id
    }

    override fun areContentsTheSame(
        oldItem: OrderDetailsModel,
        newItem: OrderDetailsModel
    ): Boolean {
        return false
    }
}
