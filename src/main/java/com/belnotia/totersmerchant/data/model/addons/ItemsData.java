/*
 * Gson model of a response listing items under the items key. getItems returns null, not an empty
 * list, when the key is absent.
 */
package com.belnotia.totersmerchant.data.model.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Item;

import java.util.List;

public class ItemsData {
    @SerializedName("items")
    @Expose
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
