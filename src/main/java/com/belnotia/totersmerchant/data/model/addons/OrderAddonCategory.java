/*
 * Groups the add-ons of an order under one category label, read by Gson from a "category" string
 * and an "addons" array.
 */
package com.belnotia.totersmerchant.data.model.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderAddonCategory {

    @SerializedName("category")
    @Expose
    private String category;
    /**
     * The JSON key is "addons", not "orderAddons". The list stays null if that key is absent.
     */
    @SerializedName("addons")
    @Expose
    private List<OrderAddon> orderAddons = null;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<OrderAddon> getOrderAddons() {
        return orderAddons;
    }

    public void setOrderAddons(List<OrderAddon> orderAddons) {
        this.orderAddons = orderAddons;
    }

}
