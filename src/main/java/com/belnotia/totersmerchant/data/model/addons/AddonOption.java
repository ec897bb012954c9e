package com.belnotia.totersmerchant.data.model.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of an addon group, with its price and availability. quantity is set by the app for
 * the choice being added or replaced. An empty instance is also posted as a refresh signal.
 */
public class AddonOption {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("ref")
    @Expose
    private String ref;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("max")
    @Expose
    private Integer max;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("stock_level")
    @Expose
    private Integer stockLevel;
    @SerializedName("is_visible")
    @Expose
    private Boolean isVisible;
    @SerializedName("is_available")
    @Expose
    private boolean isAvailable;
    @SerializedName("unavailable_until")
    @Expose
    private String unavailableUntil;

    public Integer getId() {
        return id;
    }

    public String getRef() {
        return ref;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getMax() {
        return max;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public String getUnavailableUntil() {
        return unavailableUntil;
    }
}
