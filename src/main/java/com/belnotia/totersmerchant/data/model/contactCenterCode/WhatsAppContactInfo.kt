package com.belnotia.totersmerchant.data.model.contactCenterCode

import com.google.gson.annotations.SerializedName

/**
 * The contact center's number for messaging.
 */
class WhatsAppContactInfo(
    @SerializedName("phone_number")
    val phoneNumber: String
)
