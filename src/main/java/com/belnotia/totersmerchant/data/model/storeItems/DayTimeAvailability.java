/*
 * Gson fills the three fields from the keys in their SerializedName annotations, and the getters
 * only return them, so nothing here checks the day names or the time format.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The days and the time window in which a store item is offered.
 */
public class DayTimeAvailability {
    @SerializedName("available_days")
    @Expose
    private List<String> availableDays;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * Returns the stored list itself, so a caller's edits change this object; it is null when the
     * response had no available_days key.
     */
    public List<String> getAvailableDays() {
        return availableDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
