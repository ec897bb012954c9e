/*
 * Top-level stats reply: an errors flag plus the stats payload under data.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

data class StoreAdSpaceStatsResponse(
    @SerializedName("errors") var errors: Boolean,
    @SerializedName("data") var data: StoreAdSpaceStatsData
)
