/*
 * Gson model of an order detail's replacement, which the app can also build through its
 * constructor. The constructor sets only what the app knows. adjustmentValue, storeItem and
 * orderReward stay null unless Gson fills them. getResolvedQuantity reads item's adjustability to
 * choose between adjustmentValue and quantity.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.addons.OrderAddon;
import com.belnotia.totersmerchant.data.model.common.Item;
import com.belnotia.totersmerchant.data.model.orderReward.OrderReward;
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum;

import java.util.List;

/**
 * The item that replaces an order detail. A custom replacement has no catalog item: its itemId is
 * 0 or null and itemRef names it.
 */
public class Replacement {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("order_detail_id")
    @Expose
    private Integer orderDetailId;
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("item_ref")
    @Expose
    private String itemRef;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * A string that getResolvedQuantity parses. A value that is not a number, such as "abc", makes
     * Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("adjustment_value")
    @Expose
    private String adjustmentValue;
    /**
     * Boxed, so it may be null when the JSON omits it or the constructor receives null.
     */
    @SerializedName("unit_price")
    @Expose
    private Double unitPrice;
    @SerializedName("item")
    @Expose
    private Item item;
    @SerializedName("store_item")
    @Expose
    private StoreItemsDatum storeItem;
    @SerializedName("addons")
    @Expose
    private List<OrderAddon> addons;
    @SerializedName("order_reward")
    @Expose
    private OrderReward orderReward;

    /**
     * Never sets adjustmentValue, so a replacement built here for an adjustable item resolves to
     * 0.0 until that value is filled some other way.
     */
    public Replacement(Integer id, Integer orderDetailId, Integer itemId, String itemRef, Integer quantity,
                       Double unitPrice, Item item, List<OrderAddon> addons) {
        this.id = id;
        this.orderDetailId = orderDetailId;
        this.itemId = itemId;
        this.itemRef = itemRef;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.item = item;
        this.addons = addons;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrderDetailId() {
        return orderDetailId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getItemRef() {
        return itemRef;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getAdjustmentValue() {
        return adjustmentValue;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Item getItem() {
        return item;
    }

    public StoreItemsDatum getStoreItem() {
        return storeItem;
    }

    public List<OrderAddon> getAddons() {
        return addons;
    }

    public OrderReward getOrderReward() {
        return orderReward;
    }

    /**
     * Adjustable items count by adjustment value and others by quantity, as for an order detail; a
     * missing value gives 0.
     */
    public double getResolvedQuantity() {
        // A null item falls through to quantity, as if it were not adjustable.
        if (item != null && item.checkAdjustable()) {
            // For example, "1.5" gives 1.5, whatever quantity holds.
            return adjustmentValue != null ? Double.parseDouble(adjustmentValue) : 0.0;
        }
        // For example, a quantity of 3 is widened to 3.0. Here adjustmentValue is ignored even
        // when set.
        return quantity != null ? quantity : 0.0;
    }
}
