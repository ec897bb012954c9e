/*
 * Gson response for an exchange-rate update; the presenter shows data as the success message.
 */
package com.belnotia.totersmerchant.ui.menu.exchangeRate.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExchangeRateResponse (
    @Expose
    @SerializedName("errors")
    val errors: Boolean,

    @Expose
    @SerializedName("data")
    val data: String
)
