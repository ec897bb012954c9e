/*
 * A nutrient row of name, value and unit, all kept as strings, filled by Gson or built directly
 * through the three-argument constructor.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nutrient {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("unit")
    @Expose
    private String unit;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * The no-argument constructor sits beside the full one, so a plain constructor exists for Gson
     * to call.
     */
    public Nutrient() {
    }

    public Nutrient(String name, String value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }
}
