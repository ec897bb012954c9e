/*
 * Holds the list of unit names read from the JSON key "measurement_units". The list is null if
 * that key is absent.
 */
package com.belnotia.totersmerchant.data.model.measumentUnits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeasurementUnits {
    @SerializedName ("measurement_units")
    @Expose
    private List<String> measurementUnits;

    public List<String> getMeasurementUnits() {
        return measurementUnits;
    }
}
