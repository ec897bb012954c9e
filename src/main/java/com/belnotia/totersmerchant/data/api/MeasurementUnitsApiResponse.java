/*
 * Gson target for a measurement unit reply. Errors becomes a primitive flag, false when the key is
 * absent, and data becomes a MeasurementUnits payload; setters allow filling it by hand.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.measumentUnits.MeasurementUnits;

public class MeasurementUnitsApiResponse {
    @SerializedName("errors")
    @Expose
    private boolean errors;
    @SerializedName("data")
    @Expose
    private MeasurementUnits data;

    public boolean isErrors() {
        return errors;
    }

    public void setErrors(boolean errors) {
        this.errors = errors;
    }

    public MeasurementUnits getData() {
        return data;
    }

    public void setData(MeasurementUnits data) {
        this.data = data;
    }
}
