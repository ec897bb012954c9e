/*
 * Holds an order's monetary totals and currency as one OrderDetailsModel entry, so they can sit in
 * the same list as other order-detail entries.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.data.model.orders.Currency

data class Totals(
    val total: Double,
    val finalTotal: Double,
    val merchantDiscount: Double,
    val storeCreditsUsed: Double,
    val rewardOnMerchant: Double,
    val deliveryCharge: Double,
    val adjustments: Double,
    val currency: Currency
) : OrderDetailsModel()
