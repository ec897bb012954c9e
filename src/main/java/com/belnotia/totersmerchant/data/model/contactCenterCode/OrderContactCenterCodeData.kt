/*
 * Pairs an order verification code with contact center details, each parsed by Gson from its own
 * nested JSON object.
 */
package com.belnotia.totersmerchant.data.model.contactCenterCode

import com.google.gson.annotations.SerializedName

data class OrderContactCenterCodeData(
    @SerializedName("orderVerificationCode")
    val orderVerificationCode: OrderVerificationCode,
    @SerializedName("contactInfo")
    val contactInfo: OrderContactInfo
)
