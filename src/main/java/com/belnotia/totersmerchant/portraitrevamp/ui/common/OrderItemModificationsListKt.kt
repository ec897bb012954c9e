/*
 * A data-binding adapter that rebuilds an `OrderItemModificationsList` from the `orderDetail` and
 * `currency` attributes, both required, by passing them to `bind`.
 */
@file:JvmName("OrderItemModificationsListKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.common

import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup

@BindingAdapter(
    value = [
        "orderDetail",
        "currency",
    ],
    requireAll = true,
)
fun OrderItemModificationsList.setOrderDetail(addonGroups: List<UIOrderAddonGroup>, currency: Currency) {
    bind(addonGroups, currency)
}
