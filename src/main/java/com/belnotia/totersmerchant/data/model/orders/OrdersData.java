/*
 * Response wrapper: the page of orders under the orders key, null when absent.
 */
package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdersData {
    @SerializedName("orders")
    @Expose
    private Orders orders;

    public Orders getOrders() {
        return orders;
    }
}
