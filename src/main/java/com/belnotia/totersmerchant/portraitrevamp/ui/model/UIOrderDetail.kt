/*
 * Holds one order line's display data: its name, unit price, current and preselected quantities,
 * optional image and addon groups, and measurement details.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.model

/**
 * Quantities are Doubles, so fractional amounts fit; unitsInPack has no default and must always be
 * passed, while later fields stay fixed after construction.
 */
data class UIOrderDetail (
    var name: String,
    var pricePerItem: Double,
    var selectedQuantity: Double,
    var preSelectedQuantity: Double,
    var itemId: Int? = null,
    var imageRes: Int = 0,
    var imageUrl: String? = null,
    var addons: List<UIOrderAddonGroup> = emptyList(),
    val storeAddonCount: Int = 0,
    val measurementUnit: String? = null,
    val measurementValue: String? = null,
    val unitsInPack: String?,
    val isAdjustable: Boolean = false
)
