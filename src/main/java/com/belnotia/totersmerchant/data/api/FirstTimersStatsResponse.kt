/*
 * The JSON key "data" fills firstTimersStatsList, so renaming the property does not change how the
 * reply parses.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

data class FirstTimersStatsResponse (

    @SerializedName("errors")
    var errors: Boolean,

    @SerializedName("data")
    var firstTimersStatsList: List<FirstTimersStatsData>
)
