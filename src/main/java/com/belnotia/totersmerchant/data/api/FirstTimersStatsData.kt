package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

/**
 * One count paired with a period string, with the same shape as StatsData.
 */
data class FirstTimersStatsData (
    @SerializedName("count")
    var count: Int,

    @SerializedName("period")
    var period: String
)
