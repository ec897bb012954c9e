/*
 * Holds one store ad space as Gson reads it from JSON, with its detail object nested inside.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

/**
 * clicksCounter is a separate field from the nested detail's clicks value.
 */
data class StoreAdSpace(
    @SerializedName("id") var id: Int,
    @SerializedName("ref") var ref: String,
    @SerializedName("store_id") var storeId: Int,
    @SerializedName("ad_space_detail_id") var adSpaceDetailId: Int,
    @SerializedName("clicks_counter") var clicksCounter: Int,
    @SerializedName("ad_space_detail") var adSpaceDetail: StoreAdSpaceDetail
)
