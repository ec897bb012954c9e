package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The nutrition info of an item with the full allergy list, each allergy on or off.
 */
public class NutritionOptions {
    @SerializedName("nutrition_info")
    @Expose
    private NutritionInfo nutritionInfo;
    @SerializedName("allergies")
    @Expose
    private List<Allergy> allergies;

    public NutritionInfo getNutritionInfo() {
        return nutritionInfo;
    }

    public List<Allergy> getAllergies() {
        return allergies;
    }
}
