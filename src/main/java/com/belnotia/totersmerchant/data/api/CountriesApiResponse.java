/*
 * Gson target for a countries reply. The data key lands in the countriesData field, since
 * SerializedName, not the field name, picks the JSON key.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.countries.CountriesData;

public class CountriesApiResponse {
    /**
     * Null when the key is missing.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private CountriesData countriesData;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public CountriesData getCountriesData() {
        return countriesData;
    }

    public void setCountriesData(CountriesData countriesData) {
        this.countriesData = countriesData;
    }
}
