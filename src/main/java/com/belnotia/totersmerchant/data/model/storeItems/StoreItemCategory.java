/*
 * One named category with its store items under "data"; the explicit null initializer matches the
 * default, so a missing key leaves getData returning null, and the category name has only a
 * getter.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreItemCategory {

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("data")
    private List<StoreItemsDatum> data = null;

    public List<StoreItemsDatum> getData() {
        return data;
    }

    public void setData(List<StoreItemsDatum> data) {
        this.data = data;
    }

    public String getCategory() {
        return category;
    }
}
