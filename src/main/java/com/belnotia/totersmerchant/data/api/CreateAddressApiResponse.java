/*
 * Gson target for an address creation reply, holding the errors flag and a CreateAddressData
 * payload; both have setters, so the object can also be filled by hand.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.addresses.CreateAddressData;

public class CreateAddressApiResponse {
    /**
     * Null if errors is absent from the reply.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private CreateAddressData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public CreateAddressData getData() {
        return data;
    }

    public void setData(CreateAddressData data) {
        this.data = data;
    }
}
