/*
 * Holds one wallet response as Gson reads it: the Store it belongs to, a list of WalletSummary
 * rows and a list of WalletData entries. The entries are read from the JSON key wallet rather than
 * walletData, and any absent list stays null.
 */
package com.belnotia.totersmerchant.data.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Store;

import java.util.List;

public class WalletApiData {
    @Expose
    @SerializedName("store")
    private Store store;
    @Expose
    @SerializedName("summary")
    private List<WalletSummary> summary;
    @Expose
    @SerializedName("wallet")
    private List<WalletData> walletData;

    public Store getStore() {
        return store;
    }

    public List<WalletSummary> getSummary() {
        return summary;
    }

    public List<WalletData> getWalletData() {
        return walletData;
    }
}
