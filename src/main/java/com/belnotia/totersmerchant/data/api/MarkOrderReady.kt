/*
 * Wraps one Orders object under the JSON key "order"; @Expose only matters when Gson is built to
 * require it.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders

data class MarkOrderReady (
    @SerializedName("order")
    @Expose
    val order: Orders)
