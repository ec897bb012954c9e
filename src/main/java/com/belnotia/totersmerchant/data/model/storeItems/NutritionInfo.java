/*
 * Holds an item's nutrition facts as parsed by Gson: calorie and serving figures kept as strings,
 * plus a list of Nutrient entries.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NutritionInfo {

    /**
     * Each string field starts as an empty string, so a JSON object missing one of these keys
     * leaves "" rather than null; values arrive as text, with no number parsing here.
     */
    @Expose
    @SerializedName("calories")
    private String calories  = "";

    @Expose
    @SerializedName("serving_size_unit")
    private String servingSizeUnit = "";

    @Expose
    @SerializedName("serving_size_value")
    private String servingSizeValue = "";

    @Expose
    @SerializedName("serving_per_container")
    private String servingPerContainer = "";

    /**
     * No initializer, unlike the strings, so this is null when "nutrients" is absent and callers
     * must check before iterating.
     */
    @Expose
    @SerializedName("nutrients")
    private List<Nutrient> nutrients ;

    public String getCalories() {
        return calories;
    }

    public String getServingSizeUnit() {
        return servingSizeUnit;
    }

    public String getServingSizeValue() {
        return servingSizeValue;
    }

    public String getServingPerContainer() {
        return servingPerContainer;
    }

    public List<Nutrient> getNutrients() {
        return nutrients;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setServingSizeUnit(String servingSizeUnit) {
        this.servingSizeUnit = servingSizeUnit;
    }

    public void setServingSizeValue(String servingSizeValue) {
        this.servingSizeValue = servingSizeValue;
    }

    public void setServingPerContainer(String servingPerContainer) {
        this.servingPerContainer = servingPerContainer;
    }

    public void setNutrients(List<Nutrient> nutrients) {
        this.nutrients = nutrients;
    }
}
