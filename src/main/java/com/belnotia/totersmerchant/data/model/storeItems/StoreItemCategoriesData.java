/*
 * Outer wrapper for a categorized item response: "store_items" holds a StoreItemData, whose
 * categories each hold StoreItemsDatum entries; filled only by deserialization, having no setter.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreItemCategoriesData {

    @Expose
    @SerializedName("store_items")
    private StoreItemData storeItemsData;


    public StoreItemData getStoreItemsData() {
        return storeItemsData;
    }
}
