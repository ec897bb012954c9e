/*
 * Describes one wallet entry read from JSON by Gson: the wallet it belongs to, its amount, reason,
 * type and timestamp, and ids for the entry and its store.
 */
package com.belnotia.totersmerchant.data.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletData {
    @Expose
    @SerializedName("wallet")
    private String wallet;
    /**
     * Parsed as a double, so a JSON number such as 12.5 keeps its fraction; an absent key leaves
     * 0.0.
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("reason")
    private String reason;
    /**
     * Kept as the raw string from the JSON, since no date parsing happens in this class.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Held as a String rather than a number, so callers that need to compute with it must parse it
     * themselves.
     */
    @Expose
    @SerializedName("exchange_rate")
    private String exchangeRate;
    @Expose
    @SerializedName("store_id")
    private int storeId;
    @Expose
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public int getStoreId() {
        return storeId;
    }

    public double getAmount() {
        return amount;
    }

    public String getWallet() {
        return wallet;
    }

    public String getReason() {
        return reason;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getType() {
        return type;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }
}
