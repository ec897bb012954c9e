/*
 * Wraps the stats JSON array as a list of StatsData entries.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

data class StoreAdSpaceStatsData(
    @SerializedName("stats") var stats: List<StatsData>
)
