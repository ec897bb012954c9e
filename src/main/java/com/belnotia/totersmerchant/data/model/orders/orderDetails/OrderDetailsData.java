/*
 * Top-level payload of an order details response: two support contact strings plus the Orders
 * object. Gson binds each field to its JSON key, and a missing key leaves the field null.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsData {

@Expose
@SerializedName("support_email")
private String supportEmail;
@Expose
@SerializedName("support_phone_number")
private String supportPhoneNumber;
/**
 * The nested "orders" object carries the order data itself, while the other two fields are only
 * contact text.
 */
@Expose
@SerializedName("orders")
private Orders orders;

    public Orders getOrders() {
        return orders;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }
}
