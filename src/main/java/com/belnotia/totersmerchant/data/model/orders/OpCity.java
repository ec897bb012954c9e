/*
 * Gson model of a city with its id and ref. A missing id reads as 0 because it is a primitive int.
 */
package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpCity {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("ref")
    @Expose
    private String ref;

    public int getId() {
        return id;
    }

    public String getRef() {
        return ref;
    }
}
