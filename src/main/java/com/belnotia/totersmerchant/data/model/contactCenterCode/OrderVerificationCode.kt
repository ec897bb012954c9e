/*
 * Keeps just the numeric code and its raw expiry text; Gson skips any other JSON keys.
 */
package com.belnotia.totersmerchant.data.model.contactCenterCode

import com.google.gson.annotations.SerializedName

class OrderVerificationCode(
    @SerializedName("expires_on")
    val expiresOn: String,
    @SerializedName("code")
    val code: Int
)
