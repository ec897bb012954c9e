/*
 * Unwraps the stores array of a response; getStores returns that list as it is, or null when the
 * key is absent.
 */
package com.belnotia.totersmerchant.data.model.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Store;

import java.util.List;

public class StoresData {
    @SerializedName("stores")
    @Expose
    private List<Store> stores;

    public List<Store> getStores() {
        return stores;
    }
}
