/*
 * Wraps the single "addon_option" object returned when an add-on is updated.
 */
package com.belnotia.totersmerchant.data.model.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAddonData {
    @SerializedName ("addon_option")
    @Expose
    private AddonOption addonOption;

    public AddonOption getAddonOption() {
        return addonOption;
    }
}
