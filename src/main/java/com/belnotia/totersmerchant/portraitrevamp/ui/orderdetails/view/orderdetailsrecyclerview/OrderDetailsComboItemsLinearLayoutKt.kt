/*
 * Data-binding adapter for the "items" and "currency" attributes on
 * OrderDetailsComboItemsLinearLayout. It does nothing until both values are non-null, so a null
 * leaves the current children untouched.
 */
@file:JvmName("OrderDetailsComboItemsLinearLayoutKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail

@BindingAdapter(value = ["items", "currency"])
fun setComboItems(
    view: OrderDetailsComboItemsLinearLayout,
    items: List<OrderDetail>?,
    currency: Currency?
) {
    items ?: return
    currency ?: return
    view.setComboItems(items, currency)
}
