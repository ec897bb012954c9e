/*
 * No @SerializedName is used, so Gson matches JSON keys to the property names.
 */
package com.belnotia.totersmerchant.data.api

data class CategoryItemSearchApiResponse(
    val data: Data,
    val errors: Boolean
)
