/*
 * Holds the search result list read from the JSON key "results". The getter returns null if that
 * key is absent.
 */
package com.belnotia.totersmerchant.data.model.menuSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuSearchData {

    @SerializedName ("results")
    @Expose
    private List<MenuSearchItem> items;


    public List<MenuSearchItem> getItems() {
        return items;
    }
}
