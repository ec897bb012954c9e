/*
 * Pairs an errors flag with an optional UploadImageData payload.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.UploadImageData

/**
 * data is nullable, so callers must handle a reply that carries no payload.
 */
data class UploadImageResponse(
    @SerializedName("errors")
    val errors: Boolean,
    @SerializedName("data")
    val data: UploadImageData?,
)
