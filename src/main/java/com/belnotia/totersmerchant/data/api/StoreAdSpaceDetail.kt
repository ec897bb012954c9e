/*
 * Holds one ad space's settings, read by Gson from a JSON detail object.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

/**
 * cost stays the JSON string, so callers must parse it before doing any arithmetic.
 */
data class StoreAdSpaceDetail(
    @SerializedName("id") var id: Int,
    @SerializedName("clicks") var clicks: Int,
    @SerializedName("cost") var cost: String,
    @SerializedName("priority") var priority: Int,
    @SerializedName("is_active") var isActive: Boolean,
    @SerializedName("is_refundable") var isRefundable: Boolean,
    @SerializedName("is_refunded") var isRefunded: Boolean,
    @SerializedName("map_area_id") var mapAreaId: Int
)
