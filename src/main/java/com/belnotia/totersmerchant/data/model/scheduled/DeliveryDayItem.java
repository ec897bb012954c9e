/*
 * Groups one date label with the delivery time entries listed under it; both fields are plain
 * references with no Gson annotations, set by the two-argument constructor or the setters.
 */
package com.belnotia.totersmerchant.data.model.scheduled;

import java.util.ArrayList;
import java.util.List;

public class DeliveryDayItem {
    private String dateTitle;
    private List<DeliveryTimeItem> timeItems;

    public DeliveryDayItem() {
    }

    public DeliveryDayItem(String dateTitle, List<DeliveryTimeItem> timeItems) {
        this.dateTitle = dateTitle;
        this.timeItems = timeItems;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public List<DeliveryTimeItem> getTimeItems() {
        return timeItems;
    }

    /**
     * Accepts only ArrayList though the field and getter use List, so other List types must go
     * through the constructor.
     */
    public void setTimeItems(ArrayList<DeliveryTimeItem> timeItems) {
        this.timeItems = timeItems;
    }
}
