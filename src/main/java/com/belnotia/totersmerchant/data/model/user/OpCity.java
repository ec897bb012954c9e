package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's operating city; its currency gives the symbol prices are shown with.
 */
public class OpCity {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("ref")
    @Expose
    private String ref;
    @SerializedName("currency")
    @Expose
    private Currency currency;

    public int getId() {
        return id;
    }

    public String getRef() {
        return ref;
    }

    public Currency getCurrency() {
        return currency;
    }
}
