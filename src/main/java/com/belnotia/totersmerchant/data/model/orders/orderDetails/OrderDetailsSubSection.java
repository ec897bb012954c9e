package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A section of the order's changes: name is approved, adjusted or removed.
 */
public class OrderDetailsSubSection {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("categories")
    @Expose
    private List<OrderDetailsCategory> categories;

    public String getName() {
        return name;
    }

    public List<OrderDetailsCategory> getCategories() {
        return categories;
    }
}
