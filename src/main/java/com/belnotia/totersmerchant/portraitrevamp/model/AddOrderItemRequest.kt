/*
 * Gson body for adding a new item to an order, carrying its id and final total, with is_new_item
 * always true.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

class AddOrderItemRequest(
    quantity: Int,
    addons: List<ModifyAddonAction>,
    @SerializedName("id")
    var itemId: Long,
    @SerializedName("final_total")
    val finalTotal: Float

) : OrderItemRequest(quantity, addons) {

    @SerializedName("is_new_item")
    val isNewItem = true


}
