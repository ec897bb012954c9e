/*
 * Gson fills id, code, ref and pivot from the keys of the same names; id is a primitive int, so a
 * missing id reads as 0, not null.
 */
package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language an operating city offers; pivot links the two.
 */
public class Language {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("ref")
    @Expose
    private String ref;
    /**
     * pivot is a nested object and stays null when the response has no pivot key.
     */
    @SerializedName("pivot")
    @Expose
    private Pivot pivot;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getRef() {
        return ref;
    }

    public Pivot getPivot() {
        return pivot;
    }
}
