/*
 * Holds status and created_at as raw strings from the JSON. Nothing here parses the timestamp or
 * checks the status value.
 */
package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of an order's status history.
 */
public class OrderStatusData {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
