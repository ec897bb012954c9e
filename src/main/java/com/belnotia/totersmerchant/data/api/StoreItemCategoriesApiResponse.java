/*
 * Gson target for a store item category reply, holding a boxed errors flag and a
 * StoreItemCategoriesData payload, each with a getter and setter.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategoriesData;

public class StoreItemCategoriesApiResponse {
    /**
     * Null, not false, when the key is absent, so a plain boolean check on getErrors can throw.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private StoreItemCategoriesData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public StoreItemCategoriesData getData() {
        return data;
    }

    public void setData(StoreItemCategoriesData data) {
        this.data = data;
    }
}
