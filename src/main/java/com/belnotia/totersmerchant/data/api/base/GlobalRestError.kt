package com.belnotia.totersmerchant.data.api.base

import com.google.gson.annotations.SerializedName

/**
 * The body of a failed request: {"message": ..., "errors": {"message": [...]}, "status_code": ...}.
 */
data class GlobalRestError(
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: Errors?,
    @SerializedName("status_code")
    val statusCode: Int?
) {
    data class Errors(
        @SerializedName("message")
        val message: List<String>?
    )
}
