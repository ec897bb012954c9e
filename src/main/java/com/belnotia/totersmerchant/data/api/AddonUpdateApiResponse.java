/*
 * Gson target for an addon update reply: the errors flag and the UpdateAddonData payload are read
 * from the keys errors and data.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.addons.UpdateAddonData;

public class AddonUpdateApiResponse {
    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private UpdateAddonData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public UpdateAddonData getData() {
        return data;
    }
}
