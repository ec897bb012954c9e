/*
 * Gson model of a customer's saved addresses under the addresses key; null when the key is
 * missing.
 */
package com.belnotia.totersmerchant.data.model.addresses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerAddressData {
    @SerializedName("addresses")
    @Expose
    private List<CustomerAddress> addresses;

    public List<CustomerAddress> getAddresses() {
        return addresses;
    }
}
