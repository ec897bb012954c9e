package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.models

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

/**
 * The result of the global item search (an outside search service, not the backend): the store
 * items that match, as hits.
 */
data class ItemSearchResponse(
    @SerializedName("hits")
    val hits: List<StoreItemsDatum>?
) {
    /**
     * The hits as items of the given store.
     */
    fun generateStoreItemsDatum(storeId: Int): List<StoreItemsDatum> =
        hits.orEmpty().onEach { it.storeId = storeId }
}
