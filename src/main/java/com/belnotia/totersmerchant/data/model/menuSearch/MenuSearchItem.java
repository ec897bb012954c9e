/*
 * Holds one menu search result as read by Gson. It may describe an item or something else, as
 * given by resultType. Price, visibility and stock use boxed types, so a missing JSON value stays
 * null instead of becoming zero or false. The isSelected flag is not mapped to JSON and changes
 * only through setSelected.
 */
package com.belnotia.totersmerchant.data.model.menuSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Category;
import com.belnotia.totersmerchant.data.model.common.Item;
import com.belnotia.totersmerchant.data.model.common.Store;

import java.util.List;

public class MenuSearchItem {

    @SerializedName ("id")
    @Expose
    private int id;
    @SerializedName ("ref")
    @Expose
    private String ref;
    @SerializedName ("title")
    @Expose
    private String title;
    @SerializedName ("desc")
    @Expose
    private String desc;
    @SerializedName ("category")
    @Expose
    private Category category;
    @SerializedName ("store")
    @Expose
    private List<Store> store = null;
    /**
     * A Double rather than a double, so a missing or null "unit_price" reads as null. The same
     * holds for price below.
     */
    @SerializedName ("unit_price")
    @Expose
    private Double unitPrice = null;
    @SerializedName ("price")
    @Expose
    private Double price = null;
    @SerializedName ("unavailable_until")
    @Expose
    private String unavailableUntil;

    /**
     * The linked Item object, which setItem can also replace after parsing.
     */
    @SerializedName ("item")
    @Expose
    private Item item;

    @SerializedName ("item_title")
    @Expose
    private String itemTitle;
    /**
     * Boxed, so it may be null. Unboxing getVisible() straight into a boolean would then throw a
     * NullPointerException.
     */
    @SerializedName ("is_visible")
    @Expose
    private Boolean isVisible;
    @SerializedName ("stock_level")
    @Expose
    private Integer stockLevel;
    /**
     * A primitive, so a missing "is_available" reads as false.
     */
    @SerializedName ("is_available")
    @Expose
    private boolean isAvailable;
    @SerializedName ("result_type")
    @Expose
    private String resultType;
    private boolean isSelected = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getRef() {
        return ref;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Category getCategory() {
        return category;
    }

    public List<Store> getStore() {
        return store;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getUnavailableUntil() {
        return unavailableUntil;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public String getResultType() {
        return resultType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public boolean isAvailable() {
        return isAvailable;
    }
}
