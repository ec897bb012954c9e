/*
 * Gson model of the country list and the default country. Each is null when its JSON key is
 * missing.
 */
package com.belnotia.totersmerchant.data.model.countries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesData {
    @SerializedName("countries")
    @Expose
    private List<Country> countries;
    @SerializedName("default_country")
    @Expose
    private Country defaultCountry;

    public List<Country> getCountries() {
        return countries;
    }

    public Country getDefaultCountry() {
        return defaultCountry;
    }
}
