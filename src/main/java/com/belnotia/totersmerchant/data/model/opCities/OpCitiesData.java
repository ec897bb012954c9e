/*
 * Holds the list read from the JSON key "op_cities". The getter returns null when that key is
 * missing.
 */
package com.belnotia.totersmerchant.data.model.opCities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpCitiesData {
    @SerializedName ("op_cities")
    @Expose
    private List<OpCityItem> items;

    public List<OpCityItem> getItems() {
        return items;
    }
}
