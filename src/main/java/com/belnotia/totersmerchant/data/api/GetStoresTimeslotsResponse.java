/*
 * Gson target for a store timeslot reply, giving read-only access to the errors flag and a
 * StoreTimeslotsData payload.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.scheduled.StoreTimeslotsData;

public class GetStoresTimeslotsResponse {
    @SerializedName("errors")
    @Expose
    private boolean errors;
    /**
     * Package-private, so classes in this package can reach it without the getter.
     */
    @Expose
    @SerializedName("data")
    StoreTimeslotsData data;

    public boolean isErrors() {
        return errors;
    }

    public StoreTimeslotsData getData() {
        return data;
    }
}
