/*
 * Middle layer between StoreItemCategoriesData and StoreItemCategory: maps the "data" array to the
 * category list, with only a getter.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreItemData {

    @Expose
    @SerializedName("data")
    private List<StoreItemCategory> storeItems;

    public List<StoreItemCategory> getStoreItems() {
        return storeItems;
    }
}
