/*
 * Logout body that carries the push token under the key token; the token may be null.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @Expose
    @SerializedName("token")
    val pushToken: String?
)
