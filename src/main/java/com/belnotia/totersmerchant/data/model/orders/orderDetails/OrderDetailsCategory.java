/*
 * Groups order lines under one category label: Gson reads the JSON "items" array into the
 * orderDetail list. OrderDetail's combo field holds a list of these groups, so a combo line nests
 * its component lines by category.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailsCategory {

@Expose
@SerializedName("category")
private String category;
@Expose
@SerializedName("items")
private List<OrderDetail> orderDetail = null;

    public String getCategory() {
        return category;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOrderDetail(
        List<OrderDetail> orderDetail) {
        this.orderDetail = orderDetail;
    }
}
