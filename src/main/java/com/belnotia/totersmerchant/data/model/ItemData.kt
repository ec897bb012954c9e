/*
 * Gson model that reads a JSON object's "item" field into an Item.
 */
package com.belnotia.totersmerchant.data.model

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.common.Item

data class ItemData(
    @SerializedName("item")
    val item: Item
)
