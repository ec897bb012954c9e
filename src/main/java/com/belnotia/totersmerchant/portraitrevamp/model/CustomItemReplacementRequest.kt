/*
 * Modify request that replaces an order item with a free-form item, given by name (item_ref) and
 * unit price. Charge, detail id, flags, quantity and addons pass straight to
 * ModifyOrderItemRequest.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

class CustomItemReplacementRequest(
    additionalCharge: Double,
    orderDetailId: Long,
    isReplaced: Boolean = false,
    undoItemEdit: Boolean = false,
    quantity: Double,
    addons: List<ModifyAddonAction>,
    @SerializedName("item_ref")
    var replacementItemName: String = "",
    @SerializedName("unit_price")
    var unitPrice: Float = 0f,
    adjustmentValue: Double = 0.0
) : ModifyOrderItemRequest(additionalCharge, orderDetailId, isReplaced, undoItemEdit, quantity, addons, adjustmentValue) {

    /**
     * The id is fixed by the class rather than passed in, unlike DefaultModifyOrderItemRequest,
     * which takes a Long item id.
     */
    @SerializedName("id")
    val itemId = ""
}
