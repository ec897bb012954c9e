/*
 * Request body that Gson serialises as {"printed": true} or {"printed": false}, to set a receipt's
 * printed state.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetReceiptStatusRequest(
    @Expose @SerializedName("printed") val printed: Boolean
)
