/*
 * Pairs a wallet name with its amount as Gson reads them from JSON. The amount is a double and
 * stays 0.0 when its key is absent.
 */
package com.belnotia.totersmerchant.data.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletSummary {
    @Expose
    @SerializedName("wallet")
    private String wallet;
    @Expose
    @SerializedName("amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    public String getWallet() {
        return wallet;
    }
}
