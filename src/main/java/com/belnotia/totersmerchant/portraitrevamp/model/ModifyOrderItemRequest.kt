/*
 * Sealed base of order-item modification bodies, adding additional charge, order detail id and the
 * replaced and undo flags to OrderItemRequest.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

/**
 * quantity arrives as a Double but is cut with toInt before reaching OrderItemRequest, so 2.7 is
 * sent as 2.
 */
sealed class ModifyOrderItemRequest(
    @SerializedName("additional_charge")
    var additionalCharge: Double,
    @SerializedName("order_detail_id")
    var orderDetailId: Long,
    @SerializedName("is_replaced")
    var isReplaced: Boolean = false,
    @SerializedName("undo_item_edit")
    var undoItemEdit: Boolean = false,
    quantity: Double,
    addons: List<ModifyAddonAction>,
    adjustmentValue: Double = 0.0
) : OrderItemRequest(quantity.toInt(), addons, adjustmentValue)
