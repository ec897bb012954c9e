/*
 * Wraps the OpCityItem Gson reads from the JSON "opCity" key.
 */
package com.belnotia.totersmerchant.data.model.opCities

import com.google.gson.annotations.SerializedName

data class OpCityData(
    @SerializedName("opCity")
    val opCity: OpCityItem
)
