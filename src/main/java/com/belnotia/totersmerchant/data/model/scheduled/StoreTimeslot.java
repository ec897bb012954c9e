package com.belnotia.totersmerchant.data.model.scheduled;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A day (dd MMM yyyy) and its time slots, each a pair of times (hh:mm a).
 */
public class StoreTimeslot {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("timeslots")
    @Expose
    private List<List<String>> timeslots;

    public String getDate() {
        return date;
    }

    public List<List<String>> getTimeslots() {
        return timeslots;
    }
}
