package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of orders; the app reads the first page only.
 */
public class Orders {
    @SerializedName("current_page")
    @Expose
    private int currentPage;
    @SerializedName("data")
    @Expose
    private ArrayList<OrderDatum> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public ArrayList<OrderDatum> getData() {
        return data;
    }
}
