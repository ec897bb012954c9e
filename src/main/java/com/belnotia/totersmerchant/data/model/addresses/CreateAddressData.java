package com.belnotia.totersmerchant.data.model.addresses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAddressData {
    @SerializedName("address")
    @Expose
    private CustomerAddress address;

    public CustomerAddress getAddress() {
        return address;
    }
}
