/*
 * Pairs an order id from "order_id" with an optional cancellation time string from "canceled_at".
 */
package com.belnotia.totersmerchant.data.model.orders

import com.google.gson.annotations.SerializedName

class Cancellation(
    @SerializedName("order_id")
    val id: Long,
    @SerializedName("canceled_at")
    val cancelledAt: String? = null
)
