/*
 * Wraps the "updated_counts" object sent back after a menu update.
 */
package com.belnotia.totersmerchant.data.model.menuSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuUpdateData {
    @SerializedName ("updated_counts")
    @Expose
    private UpdatedCounts updatedCounts;

    public UpdatedCounts getUpdatedCounts() {
        return updatedCounts;
    }
}
