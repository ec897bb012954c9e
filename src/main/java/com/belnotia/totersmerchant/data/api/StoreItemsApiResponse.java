/*
 * Gson target for a store item list reply, holding the errors flag and a StoreItemsData payload
 * from the data key.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsData;

public class StoreItemsApiResponse {
    /**
     * Boxed, so a missing key leaves it null.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private StoreItemsData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public StoreItemsData getData() {
        return data;
    }

    public void setData(StoreItemsData data) {
        this.data = data;
    }
}
