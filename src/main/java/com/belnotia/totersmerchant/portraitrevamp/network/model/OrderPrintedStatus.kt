/*
 * Gson model of a printed flag; status defaults to false when it is not set.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderPrintedStatus(@Expose @SerializedName("status") val status: Boolean = false)
