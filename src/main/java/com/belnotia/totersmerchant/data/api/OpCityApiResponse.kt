/*
 * Gson maps a reply carrying an errors flag and an OpCityData payload under the key "data".
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.opCities.OpCityData

data class OpCityApiResponse (

    @SerializedName("errors")
    val errors: Boolean,

    @SerializedName("data")
    val data: OpCityData
)
