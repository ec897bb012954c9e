/*
 * Wraps a single store item under the "store_item" key as a StoreItemsDatum, exposed through one
 * getter with no setter.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateItemData {

    @Expose
    @SerializedName("store_item")
    private StoreItemsDatum storeItemsDatum;

    public StoreItemsDatum getStoreItemsDatum() {
        return storeItemsDatum;
    }
}
