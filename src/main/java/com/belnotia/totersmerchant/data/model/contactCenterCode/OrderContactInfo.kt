/*
 * Holds an order's contact center phone number, which may be null.
 */
package com.belnotia.totersmerchant.data.model.contactCenterCode

import com.google.gson.annotations.SerializedName

class OrderContactInfo(
    @SerializedName("contact_center_phone_number")
    val phoneNumber: String?
)
