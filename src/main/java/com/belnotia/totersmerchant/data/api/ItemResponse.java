/*
 * Gson target for a single item reply, exposing the errors flag and an ItemData payload read from
 * the data key.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.ItemData;

public class ItemResponse {

    /**
     * Defaults to false if omitted.
     */
    @SerializedName("errors")
    @Expose
    private boolean errors;
    @SerializedName("data")
    @Expose
    private ItemData data;

    public boolean isErrors() {
        return errors;
    }

    public ItemData getData() {
        return data;
    }
}
