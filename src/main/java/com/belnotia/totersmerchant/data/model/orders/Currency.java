/*
 * Holds a currency's id and its ref labels, read by Gson and changeable through setters. The field
 * names keep underscores that match the JSON keys "ref_ar" and "ref_krs". Their getters and
 * setters are named the same way.
 */
package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency {
    @SerializedName ("id")
    @Expose
    private int id;
    @SerializedName ("ref")
    @Expose
    private String ref;
    @SerializedName ("ref_ar")
    @Expose
    private String ref_ar;
    @SerializedName ("ref_krs")
    @Expose
    private String ref_krs;

    public void setRef_ar(String ref_ar) {
        this.ref_ar = ref_ar;
    }

    public void setRef_krs(String ref_krs) {
        this.ref_krs = ref_krs;
    }

    public String getRef_ar() {
        return ref_ar;
    }

    public String getRef_krs() {
        return ref_krs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }
}
