package com.belnotia.totersmerchant.data.model.addons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An addon ordered with an order detail. finalQuantity, found and replacedAddon hold the
 * merchant's changes until they are sent.
 */
public class OrderAddon {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("order_detail_id")
    @Expose
    private Integer orderDetailId;
    @SerializedName("addon_option_id")
    @Expose
    private Integer addonOptionId;
    @SerializedName("addon_option")
    @Expose
    private AddonOption addonOption;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("final_quantity")
    @Expose
    private Integer finalQuantity;
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("is_found")
    @Expose
    private Boolean found;
    @SerializedName("replaced_addon")
    @Expose
    private OrderAddon replacedAddon;

    /**
     * An addon the merchant picks; its total is taken as the unit price, which callers multiply by
     * the quantity.
     */
    public OrderAddon(Integer orderDetailId, AddonOption addonOption, Double price, Integer quantity) {
        this.orderDetailId = orderDetailId;
        this.addonOption = addonOption;
        this.addonOptionId = addonOption != null ? addonOption.getId() : null;
        this.price = price;
        this.total = price;
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public Integer getOrderDetailId() {
        return orderDetailId;
    }

    public Integer getAddonOptionId() {
        return addonOptionId;
    }

    public AddonOption getAddonOption() {
        return addonOption;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getFinalQuantity() {
        return finalQuantity;
    }

    public void setFinalQuantity(Integer finalQuantity) {
        this.finalQuantity = finalQuantity;
    }

    public Double getTotal() {
        return total;
    }

    public Boolean getFound() {
        return found;
    }

    public void setFound(Boolean found) {
        this.found = found;
    }

    public OrderAddon getReplacedAddon() {
        return replacedAddon;
    }

    public void setReplacedAddon(OrderAddon replacedAddon) {
        this.replacedAddon = replacedAddon;
    }

    /**
     * The quantity the customer ordered.
     */
    public int getPreselectedQuantity() {
        return quantity != null ? quantity : 0;
    }

    /**
     * The quantity after the merchant's change, or the ordered one when unchanged.
     */
    public int getRealFinalQuantity() {
        return finalQuantity != null ? finalQuantity : getPreselectedQuantity();
    }
}
