/*
 * Gson target for a customer addresses reply. The two-argument constructor builds the same object
 * by hand from a flag and a CustomerAddressData payload.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.addresses.CustomerAddressData;

public class CustomerAddressesApiResponse {
    /**
     * Primitive boolean: a reply without errors reads as false, the same as a reply that reports
     * no errors.
     */
    @SerializedName("errors")
    @Expose
    private boolean errors;
    @SerializedName("data")
    @Expose
    private CustomerAddressData data;

    public CustomerAddressesApiResponse() {
    }

    public CustomerAddressesApiResponse(boolean errors, CustomerAddressData data) {
        this.errors = errors;
        this.data = data;
    }

    public boolean isErrors() {
        return errors;
    }

    public void setErrors(boolean errors) {
        this.errors = errors;
    }

    public CustomerAddressData getData() {
        return data;
    }

    public void setData(CustomerAddressData data) {
        this.data = data;
    }
}
