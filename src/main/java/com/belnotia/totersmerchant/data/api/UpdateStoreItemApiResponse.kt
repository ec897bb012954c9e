/*
 * Reads the store_item key of a JSON reply into one StoreItemsDatum object.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

data class UpdateStoreItemApiResponse(
    @SerializedName("store_item")
    val storeItem: StoreItemsDatum
)
