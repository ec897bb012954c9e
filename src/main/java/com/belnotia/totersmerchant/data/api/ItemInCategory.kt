/*
 * Plain data holder for one item record: identifiers, barcodes, category, pricing, stock,
 * availability schedule and text fields with _ar, _krb and _krs suffixed variants, all fixed at
 * construction.
 */
package com.belnotia.totersmerchant.data.api

import com.belnotia.totersmerchant.data.model.storeItems.DayTimeAvailability

/**
 * Equality, hashCode and copy come from all of these constructor properties. Properties typed Any
 * carry no shape, so readers must check or cast them. unit_cost is the only nullable property, so
 * code that reads it must handle a missing cost.
 */
data class ItemInCategory(
    val barcode: String,
    val barcodes: List<String>,
    val cat_id: Int,
    val client_priority: Int,
    val created_at: String,
    val deleted_at: Any,
    val desc: String,
    val description: String,
    val has_alcohol: Boolean,
    val id: Int,
    val image: String,
    val imgs: List<String>,
    val day_time_availability: DayTimeAvailability,
    val unavailable_until: String,
    val is_available: Boolean,
    val is_adjustable: Boolean,
    val is_master_indexed: Boolean,
    val is_verified: Boolean,
    val measurement_unit: String,
    val measurement_unit_ar: String,
    val measurement_unit_krb: String,
    val measurement_unit_krs: String,
    val measurement_value: String,
    val needs_adjustment: Boolean,
    val popularity: Int,
    val prevent_conversion: Boolean,
    val ref: String,
    val ref_ar: Any,
    val ref_krb: Any,
    val ref_krs: Any,
    val requires_adult: Boolean,
    val short_description: String,
    val short_description_ar: Any,
    val short_description_krb: Any,
    val short_description_krs: Any,
    val stock_level: Int,
    val stock_replacement_item_id: Any,
    val title: String,
    val unit_cost: Int?,
    val unit_price: Int,
    val units_in_pack: Any,
    val updated_at: String
)
