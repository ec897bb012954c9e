/*
 * A model that pairs one OrderDetail with a Currency; it has the same fields as ComboItem but is a
 * separate type, so the two never compare equal.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail

data class Item(val orderDetail: OrderDetail, val currency: Currency): OrderDetailsModel()
