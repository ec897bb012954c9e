/*
 * Gson target for an item reply carrying addon ItemsData; the data key fills itemsData, and only
 * getters are offered.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.addons.ItemsData;

public class ItemApiResponse {

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("errors")
    @Expose
    private boolean errors;
    @SerializedName("data")
    @Expose
    private ItemsData itemsData;

    public boolean isErrors() {
        return errors;
    }

    public ItemsData getItemsData() {
        return itemsData;
    }

}
