/*
 * Maps a JSON object pairing an op_city_id with a language_id, both read as ints by Gson. An
 * absent key leaves its field at 0.
 */
package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pivot {
    @SerializedName("op_city_id")
    @Expose
    private int opCityId;
    @SerializedName("language_id")
    @Expose
    private int languageId;

    public int getOpCityId() {
        return opCityId;
    }

    public void setOpCityId(int opCityId) {
        this.opCityId = opCityId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
