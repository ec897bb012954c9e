/*
 * Gson target for a client search reply, holding the errors flag and a UserSearchData payload from
 * the data key.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.user.UserSearchData;

public class ClientsSearchApiResponse {
    /**
     * Boxed: null rather than false when errors is absent, so unboxing it can throw.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private UserSearchData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public UserSearchData getData() {
        return data;
    }
}
