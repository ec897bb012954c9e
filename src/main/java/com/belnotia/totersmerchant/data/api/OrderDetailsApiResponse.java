/*
 * Gson target for an order details reply with a primitive errors flag and an OrderDetailsData
 * payload, both settable after parsing.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData;

public class OrderDetailsApiResponse {

    /**
     * Reads as false when the key is missing, like a reply with no errors.
     */
    @SerializedName("errors")
    @Expose
    private boolean errors;
    @SerializedName("data")
    @Expose
    private OrderDetailsData data;

    public boolean isErrors() {
        return errors;
    }

    public void setErrors(boolean errors) {
        this.errors = errors;
    }

    public OrderDetailsData getData() {
        return data;
    }

    public void setData(OrderDetailsData data) {
        this.data = data;
    }
}
