/*
 * Splits an order's lines into three JSON sections: changes, picked lines and lines still
 * awaiting. Gson fills each list from its key and leaves it null when the key is missing.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailsSection {

    /**
     * Unlike the other two sections, this one holds OrderDetailsSubSection entries rather than
     * category groups of lines.
     */
    @Expose
    @SerializedName("changes")
    private List<OrderDetailsSubSection> changesSection;

    @Expose
    @SerializedName("picked")
    private List<OrderDetailsCategory> pickedSection;


    /**
     * Read from the JSON key "awaiting", but exposed in Java under the name pending.
     */
    @Expose
    @SerializedName("awaiting")
    private List<OrderDetailsCategory> pendingSection;

    public List<OrderDetailsSubSection> getChangesSection() {
        return changesSection;
    }

    public void setChangesSection(List<OrderDetailsSubSection> changesSection) {
        this.changesSection = changesSection;
    }

    public List<OrderDetailsCategory> getPickedSection() {
        return pickedSection;
    }

    public void setPickedSection(List<OrderDetailsCategory> pickedSection) {
        this.pickedSection = pickedSection;
    }

    public List<OrderDetailsCategory> getPendingSection() {
        return pendingSection;
    }

    public void setPendingSection(List<OrderDetailsCategory> pendingSection) {
        this.pendingSection = pendingSection;
    }
}
