/*
 * Holds one currency record that Gson reads from JSON: an integer id, a symbol and three ref
 * strings. Only id and symbol have setters, so the ref values can only be set by deserialization.
 */
package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency {
    /**
     * Stays 0 when the JSON has no id key, because Gson leaves an absent primitive field at its
     * default.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("ref")
    @Expose
    private String ref;
    @SerializedName("ref_ar")
    @Expose
    private String ref_ar;
    @SerializedName("ref_krs")
    @Expose
    private String ref_krs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getRef() {
        return ref;
    }

    public String getRef_ar() {
        return ref_ar;
    }

    public String getRef_krs() {
        return ref_krs;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
