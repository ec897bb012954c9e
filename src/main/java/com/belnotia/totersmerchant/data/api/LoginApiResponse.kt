/*
 * Gson maps the login reply here, reading a NetworkError from the singular key "error".
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.LoginData

/**
 * A plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
class LoginApiResponse (

    @SerializedName("data")
    val data: LoginData,

    @SerializedName("error")
    val error: NetworkError
)
