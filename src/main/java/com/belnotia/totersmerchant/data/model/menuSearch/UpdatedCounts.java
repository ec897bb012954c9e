/*
 * Holds how many items and add-ons an update changed. The counts are boxed Integers, so a missing
 * key reads as null rather than 0.
 */
package com.belnotia.totersmerchant.data.model.menuSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatedCounts {
    @SerializedName ("items_updated")
    @Expose
    private Integer itemsUpdated;
    @SerializedName ("addons_updated")
    @Expose
    private Integer addonsUpdated;

    public Integer getItemsUpdated() {
        return itemsUpdated;
    }

    public Integer getAddonsUpdated() {
        return addonsUpdated;
    }
}
