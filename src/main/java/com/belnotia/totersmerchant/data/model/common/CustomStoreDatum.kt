/*
 * Holds one JSON record linking an item, order and store with a unit price; Gson fills the mutable
 * properties by their snake_case keys, and timestamps stay unparsed strings.
 */
package com.belnotia.totersmerchant.data.model.common

import com.google.gson.annotations.SerializedName

data class CustomStoreDatum(
    @SerializedName("id")
    var id: Int,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("unit_price")
    var unitPrice: Double,
    @SerializedName("item_id")
    var itemId: Int,
    @SerializedName("order_id")
    var orderId: Int,
    @SerializedName("store_id")
    var storeId: Int
)
