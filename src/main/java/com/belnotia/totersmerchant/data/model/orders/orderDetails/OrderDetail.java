/*
 * Holds one order line as Gson reads it from JSON. Each @SerializedName binds a field to its
 * response key, and @Expose marks the fields kept when Gson is set to require that annotation. A
 * combo line nests further OrderDetail objects through OrderDetailsCategory, so lines can contain
 * lines. Besides plain accessors, the class derives the quantity change, whether a replacement
 * exists and combo membership. The new replacement strategy getter prefers a value held by
 * MerchantSessionManager over the parsed one.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.addons.OrderAddonCategory;
import com.belnotia.totersmerchant.data.model.common.Item;
import com.belnotia.totersmerchant.data.model.orderReward.OrderReward;
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum;
import com.belnotia.totersmerchant.data.session.MerchantSessionManager;
import com.belnotia.totersmerchant.portraitrevamp.network.model.ComboStep;

import java.util.List;

public class OrderDetail{

@Expose
@SerializedName("id")
private int id;
@Expose
@SerializedName("order_id")
private int orderId;
@Expose
@SerializedName("line_number")
private int lineNumber;
@Expose
@SerializedName("item_id")
private int itemId;
@Expose
@SerializedName("item_ref")
private String itemRef;
/**
 * Money values such as price, cost, total and the adjustment values arrive as strings, so callers
 * parse them before doing arithmetic.
 */
@Expose
@SerializedName("item_price")
private String itemPrice;
/**
 * Read from the "combo_extra_charge" key; getExtraCharge replaces a missing or blank value with
 * "0".
 */
@Expose
@SerializedName("combo_extra_charge")
private String extraCharge;
@Expose
@SerializedName("item_cost")
private String itemCost;
@Expose
@SerializedName("quantity")
private int quantity;
@Expose
@SerializedName("total")
private String total;
@Expose
@SerializedName("is_replacement")
private boolean isReplacement;
/**
 * Declared as Object, so Gson picks the runtime type from the JSON: by Gson's default a number
 * becomes a Double and a string becomes a String. Callers must check the type before using it.
 */
@Expose
@SerializedName("original_item_id")
private Object originalItemId;
@Expose
@SerializedName("is_found")
private boolean isFound;
@Expose
@SerializedName("created_at")
private String createdAt;
@Expose
@SerializedName("updated_at")
private String updatedAt;
@Expose
@SerializedName("additional_info")
private String additionalInfo;
@Expose
@SerializedName("item")
private Item item;
/**
 * Null when the key is absent; isCombo treats null and an empty list the same way.
 */
@Expose
@SerializedName("combo")
private List<OrderDetailsCategory> combo = null;
@Expose
@SerializedName("order_addons")
private List<OrderAddonCategory> orderAddonsCategories = null;
/**
 * A boxed Integer, so an absent key stays null instead of 0; getQuantityDelta unboxes it.
 */
@Expose
@SerializedName("final_quantity")
private Integer finalQuantity;
/**
 * Its presence is what isReplaced tests; it is independent of the isReplacement flag.
 */
@Expose
@SerializedName("replacement")
private Replacement replacement = null;
/**
 * Parsed from "new_item_replacement_strategy". getNewReplacementStrategy falls back to this value
 * only when the session manager holds nothing for this line's id.
 */
@Expose
@SerializedName("new_item_replacement_strategy")
private ReplacementStrategy newReplacementStrategy;
@Expose
@SerializedName("item_replacement_strategy")
private ReplacementStrategy replacementStrategy;
@Expose
@SerializedName("additional_charge")
private Float additionalCharge;
@Expose
@SerializedName("adjustment_value")
private String adjustmentValue;
@Expose
@SerializedName("final_adjustment_value")
private String finalAdjustmentValue;
/**
 * Boxed and nullable, unlike merchantDiscount, which is a primitive and reads 0.0 when its key is
 * missing.
 */
@Expose
@SerializedName("final_total")
private Double finalTotal;
@Expose
@SerializedName("merchant_discount")
private double merchantDiscount;
@Expose
@SerializedName("order_reward")
private OrderReward orderReward;
@Expose
@SerializedName("replacement_options")
private List<Item> replacementOptions;
@Expose
@SerializedName("store_item")
private StoreItemsDatum storeItem;

private String replacementNewWeight;
private String replacementNewQuantity;
private String replacementNewPrice;

@SerializedName("item_from_original_order")
private boolean isFromOriginalOrder;

@SerializedName("combo_step")
private ComboStep comboStep;

public List<OrderDetailsCategory> getCombo() {
    return combo;
}

public void setCombo(List<OrderDetailsCategory> combo) {
    this.combo = combo;
}

public List<OrderAddonCategory> getOrderAddonsCategories() {
    return orderAddonsCategories;
}

public void setOrderAddonsCategories(List<OrderAddonCategory> orderAddonsCategories) {
    this.orderAddonsCategories = orderAddonsCategories;
}

public StoreItemsDatum getStoreItem() {
    return storeItem;
}

public void setStoreItem(StoreItemsDatum storeItem) {
    this.storeItem = storeItem;
}
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getExtraCharge() {
    // Whitespace-only input such as " " also yields "0", so later numeric parsing never sees a
    // blank. Any other value is returned untrimmed.
    if (extraCharge == null || extraCharge.trim().isEmpty()) return "0";
        return extraCharge;
    }

    public void setExtraCharge(String extraCharge) {
        this.extraCharge = extraCharge;
    }

    public String getItemCost() {
        return itemCost;
    }

    public void setItemCost(String itemCost) {
        this.itemCost = itemCost;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Reads the same field as isReplacement(); both names exist side by side.
     */
    public boolean isIsReplacement() {
        return isReplacement;
    }

    public void setIsReplacement(boolean isReplacement) {
        this.isReplacement = isReplacement;
    }

    public Object getOriginalItemId() {
        return originalItemId;
    }

    public void setOriginalItemId(Object originalItemId) {
        this.originalItemId = originalItemId;
    }

    public boolean isIsFound() {
        return isFound;
    }

    public void setIsFound(boolean isFound) {
        this.isFound = isFound;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public Integer getFinalQuantity() {
        return finalQuantity;
    }

    /**
     * Same flag as isIsReplacement(). It says nothing about whether the replacement object is set.
     */
    public boolean isReplacement() {
        return isReplacement;
    }

    public boolean isFound() {
        return isFound;
    }

    public void setFinalQuantity(Integer finalQuantity) {
        this.finalQuantity = finalQuantity;
    }

    /**
     * Writes only the boolean flag and leaves the replacement object alone, so isReplacement() and
     * isReplaced() can disagree. A literal null argument resolves to the Replacement overload.
     */
    public void setReplacement(boolean replacement) {
        isReplacement = replacement;
    }

    public void setFound(boolean found) {
        isFound = found;
    }

    public Replacement getReplacement() {
        return replacement;
    }

    public void setReplacement(Replacement replacement) {
        this.replacement = replacement;
    }

    public Float getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(Float additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    public String getAdjustmentValue() {
        return adjustmentValue;
    }

    public String getFinalAdjustmentValue() {
        return finalAdjustmentValue;
    }

    public void setAdjustmentValue(String adjustmentValue) {
        this.adjustmentValue = adjustmentValue;
    }

    public void setFinalAdjustmentValue(String finalAdjustmentValue) {
        this.finalAdjustmentValue = finalAdjustmentValue;
    }

    public Double getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(Double finalTotal) {
        this.finalTotal = finalTotal;
    }

    public double getMerchantDiscount() {
        return merchantDiscount;
    }

    public ReplacementStrategy getReplacementStrategy() {
        return replacementStrategy;
    }

    public void setReplacementStrategy(ReplacementStrategy replacementStrategy) {
        this.replacementStrategy = replacementStrategy;
    }

    public ReplacementStrategy getNewReplacementStrategy() {
        // The session manager, keyed by this line's id, overrides the parsed value whenever it
        // returns non-null. In that case the lookup runs twice, once to test and once to return.
        if (MerchantSessionManager.INSTANCE.getReplacementStrategy(id) != null)
            return MerchantSessionManager.INSTANCE.getReplacementStrategy(id);

        return newReplacementStrategy;
    }

    public void setNewReplacementStrategy(ReplacementStrategy newReplacementStrategy) {
        this.newReplacementStrategy = newReplacementStrategy;
    }

    public OrderReward getOrderReward() {
        return orderReward;
    }

    public String getReplacementNewWeight() {
        return replacementNewWeight;
    }

    public void setReplacementNewWeight(String replacementNewWeight) {
        this.replacementNewWeight = replacementNewWeight;
    }

    public String getReplacementNewQuantity() {
        return replacementNewQuantity;
    }

    public void setReplacementNewQuantity(String replacementNewQuantity) {
        this.replacementNewQuantity = replacementNewQuantity;
    }

    public String getReplacementNewPrice() {
        return replacementNewPrice;
    }

    public void setReplacementNewPrice(String replacementNewPrice) {
        this.replacementNewPrice = replacementNewPrice;
    }

    public List<Item> getReplacementOptions() {
        return replacementOptions;
    }

    public void setReplacementOptions(List<Item> replacementOptions) {
        this.replacementOptions = replacementOptions;
    }

    public int getQuantityDelta() {
        // Final minus ordered quantity: ordered 3 and final 1 gives -2, and final 5 gives +2. A
        // null finalQuantity throws NullPointerException on unboxing, so check getFinalQuantity
        // first.
        return this.finalQuantity - this.quantity;
    }

    public boolean isReplaced() {
        // True whenever the replacement object is present, whatever the isReplacement flag says.
        return this.replacement != null;
    }

    public boolean isFromOriginalOrder() {
        return isFromOriginalOrder;
    }

    public ComboStep getComboStep() {
        return comboStep;
    }

    public boolean isCombo() {
        // True only when this line itself holds nested combo groups. A null or empty list gives
        // false.
        return getCombo() != null && getCombo().size() > 0;
    }

    public boolean isPartOfCombo() {
        // Marks a line that belongs to a combo step, as opposed to isCombo, which marks a line
        // containing combo groups.
        return comboStep != null;
    }
}
