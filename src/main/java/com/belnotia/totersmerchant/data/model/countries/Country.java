package com.belnotia.totersmerchant.data.model.countries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country with its code and dial prefix (without the plus sign).
 */
public class Country {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("extension")
    @Expose
    private String extension;

    public String getCode() {
        return code;
    }

    public String getExtension() {
        return extension;
    }
}
