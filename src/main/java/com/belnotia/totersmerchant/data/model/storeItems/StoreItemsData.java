package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Flat store items: one page of items, so its category stays null.
 */
public class StoreItemsData {
    @SerializedName("store_items")
    @Expose
    private StoreItemCategory storeItems;

    public StoreItemCategory getStoreItems() {
        return storeItems;
    }
}
