/*
 * Gson-mapped envelope pairing a generic "data" payload with a boolean "errors" flag.
 */
package com.belnotia.totersmerchant.data.api.base

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("data")
    val data: T,

    @SerializedName("errors")
    val errors: Boolean
)
