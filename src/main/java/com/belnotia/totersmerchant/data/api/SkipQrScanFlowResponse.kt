/*
 * Gson maps a reply holding an errors flag and an OrderDetail under "data"; both fields carry
 * @Expose, so they are still read when Gson skips fields without it.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail

data class SkipQrScanFlowResponse (

    @SerializedName("errors")
    @Expose
    val errors: Boolean,

    @SerializedName("data")
    @Expose
    val data: OrderDetail
)
