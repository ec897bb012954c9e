/*
 * Gson target for an order list reply. The data key fills ordersData, and errors is a primitive
 * flag read through getErrors rather than isErrors.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.orders.OrdersData;

public class OrdersAPIResponse {

    /**
     * A missing key in the reply means false.
     */
    @SerializedName("errors")
    @Expose
    private boolean errors;
    @SerializedName("data")
    @Expose
    private OrdersData ordersData;


    public boolean getErrors() {
        return errors;
    }

    public void setErrors(boolean errors) {
        this.errors = errors;
    }

    public OrdersData getOrdersData() {
        return ordersData;
    }

    public void setOrdersData(OrdersData ordersData) {
        this.ordersData = ordersData;
    }
}
