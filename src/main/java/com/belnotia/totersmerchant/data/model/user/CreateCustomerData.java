/*
 * Unwraps the client object of a response into a User, null when client is absent.
 */
package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCustomerData {
    @SerializedName("client")
    @Expose
    private User client;

    public User getClient() {
        return client;
    }
}
