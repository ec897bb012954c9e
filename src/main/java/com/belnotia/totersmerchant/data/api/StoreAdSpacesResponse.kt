/*
 * Top-level ad spaces reply: an errors flag plus the ad space list under data.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

data class StoreAdSpacesResponse(
    @SerializedName("errors") var errors: Boolean,
    @SerializedName("data") var data: StoreAdSpaceData
)
