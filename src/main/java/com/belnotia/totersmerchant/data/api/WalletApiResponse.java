/*
 * Gson target for a wallet reply, holding a boxed, settable errors flag and a read-only
 * WalletApiData payload from the data key.
 */
package com.belnotia.totersmerchant.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.wallet.WalletApiData;

public class WalletApiResponse {
    /**
     * Null when the key is absent.
     */
    @SerializedName("errors")
    @Expose
    private Boolean errors;
    @SerializedName("data")
    @Expose
    private WalletApiData data;

    public Boolean getErrors() {
        return errors;
    }

    public void setErrors(Boolean errors) {
        this.errors = errors;
    }

    public WalletApiData getData() {
        return data;
    }
}
