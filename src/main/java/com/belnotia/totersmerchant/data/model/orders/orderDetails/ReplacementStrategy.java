/*
 * Models one replacement choice for a single order line, mapped to and from JSON by Gson through
 * the @SerializedName keys: a type string, the order and order-detail ids, the items involved and
 * the quantity, weight and price values. The static strings are the values that code compares type
 * against. Fields without @Expose (isUndo, bestMatchItems, orderDetail) are left out whenever Gson
 * is built to require that annotation, so they hold only in-memory state such as the undo flag and
 * the best-match candidates.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Item;
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum;

import java.util.ArrayList;
import java.util.List;

public class ReplacementStrategy {

    /**
     * Candidate values for type; they are static but not final, so every instance shares them,
     * comparisons should use equals, and reassigning one changes it for all code.
     */
    public static String USER_APPROVAL = "user_approval";
    public static String ADJUST = "adjust";
    public static String BEST_MATCH = "best_match";
    public static String NON_SENSITIVE_REPLACEMENT = "non_sensitive_replacement";
    public static String DONT_REPLACE = "remove";
    public static String SPECIFIC = "specific";
    public static String COMPLETED = "complete";
    public static String KEEP_ORIGINAL = "keep_original";

    /**
     * Another set of type values, each ending in _local; this class neither sets nor checks them,
     * so which set is stored in type depends entirely on callers.
     */
    public static String ADJUST_LOCAL = "adjust_local";
    public static String SPECIFIC_LOCAL = "specific_local";
    public static String BEST_MATCH_LOCAL = "best_match_local";
    public static String DONT_REPLACE_LOCAL = "dont_replace_local";

    private boolean isUndo = false;

    /**
     * Stored as int though getId returns long; the value is only widened, so it never exceeds the
     * int range.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("order_id")
    private int orderId;

    @Expose
    @SerializedName("order_detail_id")
    private int orderDetailId;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("item_ids")
    private List<String> itemIds;

    /**
     * Filled by the four-argument constructor, which keeps the given list itself, or by
     * setBestMatchItems, which keeps a copy.
     */
    private List<StoreItemsDatum> bestMatchItems;

    @Expose
    @SerializedName("quantity")
    private int quantity;

    @Expose
    @SerializedName("quantity_to_replace")
    private int quantityToReplace;

    @Expose
    @SerializedName("weight_to_replace")
    private double weightToReplace;

    @Expose
    @SerializedName("items")
    private List<Item> items;

    @Expose
    @SerializedName("new_item_ids")
    private List<String> newItemIds;

    @Expose
    @SerializedName("weight")
    private double weight;

    @Expose
    @SerializedName("original_type")
    private String originalType;

    @Expose
    @SerializedName("unit_price")
    private double unitPrice;

    private OrderDetail orderDetail;

    public ReplacementStrategy() {
    }

    /**
     * Fields not passed in keep Java defaults: zero for the numbers and null for the remaining
     * lists and originalType.
     */
    public ReplacementStrategy(String type, int orderDetailId, List<Item> items) {
        this.type = type;
        this.orderDetailId = orderDetailId;
        this.items = items;
    }

    public ReplacementStrategy(String type, int orderDetailId, List<Item> items, List<StoreItemsDatum> bestMatchItems) {
        this.type = type;
        this.orderDetailId = orderDetailId;
        this.items = items;
        this.bestMatchItems = bestMatchItems;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<String> getNewItemIds() {
        return newItemIds;
    }

    public void setNewItemIds(List<String> newItemIds) {
        this.newItemIds = newItemIds;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public List<StoreItemsDatum> getBestMatchItems() {
        return bestMatchItems;
    }

    /**
     * Copies into a fresh ArrayList, so later changes to the caller's list do not show here; a
     * null argument throws NullPointerException instead of clearing the field.
     */
    public void setBestMatchItems(List<StoreItemsDatum> bestMatchItems) {
        this.bestMatchItems = new ArrayList<>(bestMatchItems);
    }

    public boolean isUndo() {
        return isUndo;
    }

    public void setUndo(boolean undo) {
        isUndo = undo;
    }

    public int getQuantityToReplace() {
        return quantityToReplace;
    }

    public void setQuantityToReplace(int quantityToReplace) {
        this.quantityToReplace = quantityToReplace;
    }

    public double getWeightToReplace() {
        return weightToReplace;
    }

    public void setWeightToReplace(double weightToReplace) {
        this.weightToReplace = weightToReplace;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
