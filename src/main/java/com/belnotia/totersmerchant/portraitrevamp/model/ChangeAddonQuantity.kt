/*
 * Addon action that sets one addon option's quantity, sent as addon_option_id and quantity.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class ChangeAddonQuantity(
    @SerializedName("addon_option_id") val addonOptionId: Long,
    @SerializedName("quantity") val quantity: Int
) : ModifyAddonAction()
