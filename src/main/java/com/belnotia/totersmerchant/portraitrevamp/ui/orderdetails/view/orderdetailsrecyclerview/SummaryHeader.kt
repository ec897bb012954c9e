/*
 * This header row model carries the order and whether its number is shown masked.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders

data class SummaryHeader(val order: Orders, val isNumberMasked: Boolean) : OrderDetailsModel()
