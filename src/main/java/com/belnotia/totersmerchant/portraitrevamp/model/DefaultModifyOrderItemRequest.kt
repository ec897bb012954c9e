/*
 * Modify request that names the item by a numeric id sent as id. Every other field, including
 * quantity's Int conversion, comes from ModifyOrderItemRequest.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

class DefaultModifyOrderItemRequest(
    additionalCharge: Double,
    orderDetailId: Long,
    isReplaced: Boolean = false,
    undoItemEdit: Boolean = false,
    quantity: Double,
    addons: List<ModifyAddonAction>,
    @SerializedName("id")
    var itemId: Long,
    adjustmentValue: Double = 0.0
) : ModifyOrderItemRequest(additionalCharge, orderDetailId, isReplaced, undoItemEdit, quantity, addons, adjustmentValue)
