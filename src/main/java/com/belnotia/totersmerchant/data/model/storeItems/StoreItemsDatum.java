/*
 * Describes one store's listing of a catalog item as Gson reads it: ids, price, priorities, stock,
 * availability windows, flags, and the nested Item and Category objects. Alongside the JSON fields
 * it keeps UI state, quantity, selected and isLoading, which have no serialized names and start at
 * zero and false. Boxed fields such as id, unitPrice and the Boolean flags stay null when their
 * key is missing, while the primitives catId, isAvailable and allowedAdjustmentThreshold fall back
 * to 0, false and 0.0, so callers must null-check the boxed getters before unboxing.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Category;
import com.belnotia.totersmerchant.data.model.common.Item;

public class StoreItemsDatum {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("store_id")
    private Integer storeId;

    /**
     * Primitive int unlike the other ids, so a missing cat_id reads as 0 rather than null.
     */
    @Expose
    @SerializedName("cat_id")
    private int catId;

    @Expose
    @SerializedName("item_id")
    private Integer itemId;

    @Expose
    @SerializedName("unit_price")
    private Double unitPrice;

    @Expose
    @SerializedName("shopper_priority")
    private Integer shopperPriority;

    @Expose
    @SerializedName("client_priority")
    private Integer clientPriority;

    @Expose
    @SerializedName("stock_level")
    private Integer stockLevel;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("aisle")
    private String aisle;

    @Expose
    @SerializedName("is_verified")
    private Boolean isVerified;

    @Expose
    @SerializedName("is_synced")
    private Boolean isSynced;

    @Expose
    @SerializedName("is_visible")
    private Boolean isVisible;

    /**
     * Primitive, so an absent is_available key yields false and the item reads as unavailable.
     */
    @Expose
    @SerializedName("is_available")
    private boolean isAvailable;

    /**
     * Has a getter but no setter; set only by the nine-argument constructor or by Gson, the same
     * as dayTimeAvailability.
     */
    @Expose
    @SerializedName("unavailable_until")
    private String unavailableUntil;

    @Expose
    @SerializedName("day_time_availability")
    private DayTimeAvailability dayTimeAvailability;

    @Expose
    @SerializedName("merchant_item_id")
    private String merchantItemId;

    @Expose
    @SerializedName("is_popular")
    private Boolean isPopular;

    @Expose
    @SerializedName("is_master_synced")
    private Boolean isMasterSynced;

    @Expose
    @SerializedName("item")
    private Item item;

    @Expose
    @SerializedName("category")
    private Category category;

    /**
     * Quantity, selected and isLoading carry no annotations; under Gson's expose filtering they
     * are skipped, and they start at 0 and false.
     */
    private int quantity;

    private boolean selected = false;

    private boolean isLoading = false;

    @SerializedName("addon_count")
    private int addonCount;

    @Expose
    @SerializedName("allowed_adjustment_threshold")
    private double allowedAdjustmentThreshold;

    /**
     * Unannotated, reached only through getUnitCost and setUnitCost, and null until set.
     */
    private Integer unitCost;

    /**
     * Kept as a String, separate from the Double unitPrice, so no conversion between the two
     * happens in this class.
     */
    @SerializedName("unit_price_usd")
    private String unitPriceInUsd;

    public StoreItemsDatum() {
    }

    /**
     * The quantity parameter is an Integer assigned to an int field, so passing null throws
     * NullPointerException on unboxing; fields not listed keep their defaults.
     */
    public StoreItemsDatum(Integer id, Integer storeId, Integer itemId, Double unitPrice, Item item, Integer quantity, boolean isAvailable, String unavailableUntil, DayTimeAvailability dayTimeAvailability) {
        this.id = id;
        this.storeId = storeId;
        this.itemId = itemId;
        this.unitPrice = unitPrice;
        this.item = item;
        this.quantity = quantity;
        this.isAvailable = isAvailable;
        this.unavailableUntil = unavailableUntil;
        this.dayTimeAvailability = dayTimeAvailability;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the boxed value, which is null when unit_price was absent; unboxing it into a double
     * would then throw.
     */
    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Integer getShopperPriority() {
        return shopperPriority;
    }

    public void setShopperPriority(Integer shopperPriority) {
        this.shopperPriority = shopperPriority;
    }

    public Integer getClientPriority() {
        return clientPriority;
    }

    public void setClientPriority(Integer clientPriority) {
        this.clientPriority = clientPriority;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(Integer stockLevel) {
        this.stockLevel = stockLevel;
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

    public String getAisle() {
        return aisle;
    }

    public void setAisle(String aisle) {
        this.aisle = aisle;
    }

    /**
     * getIsVerified and getVerified, with their setters, read and write the same isVerified field;
     * the same doubling applies to synced, visible, popular and masterSynced, so either pair may
     * be used.
     */
    public Boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Boolean IsVerified) {
        this.isVerified = IsVerified;
    }

    public Boolean getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(Boolean IsSynced) {
        this.isSynced = IsSynced;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean IsVisible) {
        this.isVisible = IsVisible;
    }

    public String getMerchantItemId() {
        return merchantItemId;
    }

    public void setMerchantItemId(String merchantItemId) {
        this.merchantItemId = merchantItemId;
    }

    public Boolean getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(Boolean IsPopular) {
        this.isPopular = IsPopular;
    }

    public Boolean getIsMasterSynced() {
        return isMasterSynced;
    }

    public void setIsMasterSynced(Boolean IsMasterSynced) {
        this.isMasterSynced = IsMasterSynced;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public Boolean getVerified() {
        return isVerified;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    public Boolean getSynced() {
        return isSynced;
    }

    public void setSynced(Boolean synced) {
        isSynced = synced;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public Boolean getPopular() {
        return isPopular;
    }

    public void setPopular(Boolean popular) {
        isPopular = popular;
    }

    public Boolean getMasterSynced() {
        return isMasterSynced;
    }

    public void setMasterSynced(Boolean masterSynced) {
        isMasterSynced = masterSynced;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUnavailableUntil() {
        return unavailableUntil;
    }

    public DayTimeAvailability getDayTimeAvailability() {
        return dayTimeAvailability;
    }

    /**
     * Returns the primitive flag directly, so no null check is needed, unlike the Boolean getters.
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * A primitive double, so a missing allowed_adjustment_threshold reads as 0.0.
     */
    public double getAllowedAdjustmentThreshold() {
        return allowedAdjustmentThreshold;
    }

    public void setAllowedAdjustmentThreshold(double allowedAdjustmentThreshold) {
        this.allowedAdjustmentThreshold = allowedAdjustmentThreshold;
    }

    public Integer getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(Integer unitCost) {
        this.unitCost = unitCost;
    }

    public String getUnitPriceInUsd() {
        return unitPriceInUsd;
    }

    public int getAddonCount() {
        return addonCount;
    }
}
