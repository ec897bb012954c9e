/*
 * A model that pairs one OrderDetail with a Currency; two instances are equal only when both
 * fields are equal.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail

data class ComboItem(val orderDetail: OrderDetail, val currency: Currency): OrderDetailsModel()
