/*
 * Carries a store id, the matching Store object and a flag, all read by Gson. storeId is a boxed
 * Integer, so it stays null when its key is absent, while the boolean falls back to false.
 */
package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Store;

public class RetailerInfo {

    @SerializedName("store_id")
    @Expose
    Integer storeId;

    @SerializedName("store")
    @Expose
    Store store;

    @SerializedName("can_use_new_merchant_app")
    @Expose
    boolean canUseNewMerchantApp;

    public Integer getStoreId() {
        return storeId;
    }

    public Store getStore() {
        return store;
    }

    public boolean canUseNewMerchantApp() {
        return canUseNewMerchantApp;
    }

}
