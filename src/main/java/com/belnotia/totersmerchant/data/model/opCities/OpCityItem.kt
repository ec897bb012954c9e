/*
 * Describes a city record with its id, ref, currency id, languages and currency, and can turn
 * itself back into JSON.
 */
package com.belnotia.totersmerchant.data.model.opCities

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.user.Currency
import com.belnotia.totersmerchant.data.model.user.Language

data class OpCityItem(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("ref")
    var ref: String? = null,
    @SerializedName("currency_id")
    var currencyId: Int = 0,
    @SerializedName("languages")
    var languages: List<Language>? = null,
    @SerializedName("currency")
    var currency: Currency? = null
) {
    /**
     * Serializes with a new default Gson, so the SerializedName keys are written and any null
     * fields are left out.
     */
    fun toJsonString(): String {
        return Gson().toJson(this)
    }
}
