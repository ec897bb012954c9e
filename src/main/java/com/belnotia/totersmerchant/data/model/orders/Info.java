/*
 * Holds the "shoppers" array as a list of untyped Objects. With Gson, each element becomes a map,
 * list, string, number or boolean, depending on its JSON shape.
 */
package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info {

    @SerializedName("shoppers")
    @Expose
    private List<Object> shoppers = null;

    public List<Object> getShoppers() {
        return shoppers;
    }

    public void setShoppers(List<Object> shoppers) {
        this.shoppers = shoppers;
    }

}
