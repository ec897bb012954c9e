/*
 * Holds one catalogue item as parsed by Gson, with each property bound to its JSON key through
 * SerializedName. Three computed members read the raw fields: measurementValue and checkAdjustable
 * use the raw measurement string, and itemName uses ref.
 */
package com.belnotia.totersmerchant.data.model.common

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.data.model.storeItems.NutritionFacts
import com.belnotia.totersmerchant.data.model.storeItems.NutritionOptions
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

data class Item(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("ref")
    var ref: String = "",
    @SerializedName("ref_ar")
    var refAr: String?=null,
    @SerializedName("ref_krs")
    var refKrs: String?=null,
    @SerializedName("ref_krb")
    var refKrb: String?=null,
    @SerializedName("units_in_pack")
    var unitsInPack: String?=null,
    @SerializedName("short_description")
    var shortDescription: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("cat_id")
    var catId: Int? = null,
    @SerializedName("measurement_unit")
    var measurementUnit: String? = null,
    @SerializedName("measurement_value")
    @JvmField var _measurementValue: String? = null,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("imgs")
    var images: List<String>? = null,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("category")
    var category: Category? = null,
    @SerializedName("categories")
    var categories: List<Category>? = null,
    @SerializedName("store_items")
    var storeItems: List<StoreItemsDatum>? = null,
    @SerializedName("store_item")
    var storeItem: StoreItemsDatum? = null,
    @SerializedName("store")
    var store: List<Store>? = null,
    @SerializedName("unit_price")
    var unitPrice: Double? = null,
    @SerializedName("nutrition_options")
    var nutritionOptions: NutritionOptions? = null,
    @SerializedName("is_adjustable")
    var adjustable: Boolean = false,
    @SerializedName("nutrition_facts")
    var nutritionFacts:NutritionFacts?=null,
    @SerializedName("addon_groups")
    var addonGroups:List<AddonGroup>? = null,
    @SerializedName("barcode")
    var barcode:String? = null,
    @SerializedName("barcodes")
    var barcodes:List<String>? = null,
    @SerializedName("custom_store_item")
    var customStoreItem: CustomStoreDatum? = null,
    @SerializedName("assigned_to_store")
    var isAssignedToStore:Boolean = false,
    @SerializedName("extra_charge")
    var extraCharge:Double? = null,
) {
    // Declared in the class body rather than the constructor, so it is left out of equals,
    // hashCode, copy and toString.
    var finalMeasurementValue: Double?=null

    // Raw value may be a range like "100-200"; only the first part is used
    val measurementValue:String?
    get() {
        _measurementValue?.let {
            if(it.contains("-")){
                // For example, "100-200" gives "100". A leading dash, as in "-5", gives an empty
                // string because the first part before the dash is empty.
                val splits = it.split("-")
                return splits.getOrNull(0)
            }
            // Strings without a dash are returned unchanged.
            return it
        }
        return null
    }

    fun checkAdjustable():Boolean{
        if(adjustable && _measurementValue?.toDoubleOrNull()!=null)
            return true
        return false
    }

    val itemName:String
    get() {
        // Keeps the text before the first dash, so "Cola-330ml" gives "Cola". An empty ref returns
        // an empty string, because split always yields at least one element.
        val ref = ref.split("-")
        return ref[0]
    }
}
