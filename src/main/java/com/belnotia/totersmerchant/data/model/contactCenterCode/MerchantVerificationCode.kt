/*
 * Carries a numeric verification code tied to a user, store and device, with its expiry, read by
 * Gson from snake_case JSON keys.
 */
package com.belnotia.totersmerchant.data.model.contactCenterCode

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, equality is by reference and Kotlin generates no copy or toString for it.
 */
class MerchantVerificationCode(
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("expires_on")
    val expiresOn: String,
    @SerializedName("code")
    val code: Int,
    @SerializedName("device")
    val device: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("store_id")
    val storeId: Int
)
