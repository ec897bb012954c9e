/*
 * Response to assigning an item to the store: the resulting store item, read from store_item.
 */
package com.belnotia.totersmerchant.data.model

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

data class AssignItemToStoreData(
    @SerializedName("store_item")
    val storeItem: StoreItemsDatum
)
