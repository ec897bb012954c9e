/*
 * Gson model of the response to creating an address: the new address under the address key, null
 * if absent.
 */
package com.belnotia.totersmerchant.data.model.addresses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.orders.Address;

public class CreateAddressData {
    @SerializedName("address")
    @Expose
    private Address address;

    public Address getAddress() {
        return address;
    }
}
