/*
 * Gson request body sending the rate string as exchange_rate and the store ids as store_ids.
 */
package com.belnotia.totersmerchant.ui.menu.exchangeRate.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExchangeRateRequest(
    @Expose
    @SerializedName("exchange_rate")
    var exchangeRate: String?,

    @Expose
    @SerializedName("store_ids")
    var storeIdsList: List<Int>
)
