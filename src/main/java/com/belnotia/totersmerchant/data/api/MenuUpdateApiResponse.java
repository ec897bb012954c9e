/*
 * Gson target for a menu update reply, carrying the errors flag and the MenuUpdateData payload
 * from the data key.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.menuSearch.MenuUpdateData;

public class MenuUpdateApiResponse {
    /**
     * Boxed Boolean, left null when errors is missing.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private MenuUpdateData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public MenuUpdateData getData() {
        return data;
    }

    public void setData(MenuUpdateData data) {
        this.data = data;
    }

}
