/*
 * Gson target for a menu search reply, holding the errors flag and a MenuSearchData payload, each
 * with a getter and setter.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchData;

public class MenuSearchApiResponse {
    /**
     * Boxed, so null when the reply omits it, and unboxing then throws.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private MenuSearchData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public MenuSearchData getData() {
        return data;
    }

    public void setData(MenuSearchData data) {
        this.data = data;
    }
}
