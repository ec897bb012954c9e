/*
 * Gson fills the allergy list and the nutrition info from the allergies and nutrition_info keys;
 * either stays null when its key is missing.
 */
package com.belnotia.totersmerchant.data.model.storeItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NutritionFacts {
    @SerializedName("allergies")
    @Expose
    private List<Allergy> allergies;
    @SerializedName("nutrition_info")
    @Expose
    private NutritionInfo nutritionInfo;

    public List<Allergy> getAllergies() {
        return allergies;
    }

    public NutritionInfo getNutritionInfo() {
        return nutritionInfo;
    }
}
