/*
 * Gson target for a customer creation reply: errors and data map to a boxed flag and a
 * CreateCustomerData payload, each with a getter and setter.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.user.CreateCustomerData;

public class CreateCustomerApiResponse {
    /**
     * Boxed, so a missing key leaves it null rather than false.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private CreateCustomerData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public CreateCustomerData getData() {
        return data;
    }

    public void setData(CreateCustomerData data) {
        this.data = data;
    }
}
