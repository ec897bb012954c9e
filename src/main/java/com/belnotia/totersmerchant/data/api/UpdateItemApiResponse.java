/*
 * Gson target for an item update reply, with a primitive errors flag and an UpdateItemData payload
 * read from the data key.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.storeItems.UpdateItemData;

public class UpdateItemApiResponse {
    /**
     * Public key names for the unit price fields; this class itself never reads them.
     */
    public static final String ITEM_UNIT_PRICE = "unit_price";
    public static final String ITEM_UNIT_PRICE_USD = "unit_price_usd";


    @SerializedName("errors")
    @Expose
    private boolean errors;
    @SerializedName("data")
    @Expose
    private UpdateItemData itemsData;

    public boolean isErrors() {
        return errors;
    }

    public UpdateItemData getItemsData() {
        return itemsData;
    }

}
