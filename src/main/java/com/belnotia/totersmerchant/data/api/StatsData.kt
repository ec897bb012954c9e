/*
 * A count paired with its period label, with the same shape as FirstTimersStatsData.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

data class StatsData (
    @SerializedName("count")
    var count: Int,

    @SerializedName("period")
    var period: String
)
