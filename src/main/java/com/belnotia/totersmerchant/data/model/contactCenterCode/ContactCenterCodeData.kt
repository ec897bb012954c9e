/*
 * Pairs a merchant verification code with WhatsApp contact details, each parsed by Gson from its
 * own nested JSON object.
 */
package com.belnotia.totersmerchant.data.model.contactCenterCode

import com.google.gson.annotations.SerializedName

data class ContactCenterCodeData(
    @SerializedName("merchantVerificationCode")
    val merchantVerificationCode: MerchantVerificationCode,
    @SerializedName("contactInfo")
    val contactInfo: WhatsAppContactInfo
)
