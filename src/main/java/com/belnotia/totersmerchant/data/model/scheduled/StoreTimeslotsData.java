/*
 * Wraps the JSON "timeslots" array as a list of StoreTimeslot; the list is stored and returned as
 * the same reference, and stays null when the key is absent.
 */
package com.belnotia.totersmerchant.data.model.scheduled;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreTimeslotsData {

    @Expose
    @SerializedName("timeslots")
    private List<StoreTimeslot> storeTimeslots;

    public StoreTimeslotsData() {
    }

    public StoreTimeslotsData(List<StoreTimeslot> storeTimeslots) {
        this.storeTimeslots = storeTimeslots;
    }

    public List<StoreTimeslot> getStoreTimeslots() {
        return storeTimeslots;
    }

    public void setStoreTimeslots(List<StoreTimeslot> storeTimeslots) {
        this.storeTimeslots = storeTimeslots;
    }
}
