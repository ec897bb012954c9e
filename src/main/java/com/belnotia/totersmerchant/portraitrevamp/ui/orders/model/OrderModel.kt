/*
 * Models one list row as either an order datum or a separator titled by a string resource.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.model

import androidx.annotation.StringRes

import com.belnotia.totersmerchant.data.model.orders.OrderDatum

sealed class OrderModel {
    class OrderDatumModel(val datum: OrderDatum) : OrderModel()
    class Separator(@StringRes val title: Int) : OrderModel()
}
