/*
 * A data-binding adapter that fills an `OrderItemHeaderView` from fourteen attributes in one pass,
 * all of which must be set. It chains the view's setters in an order where later calls overwrite
 * earlier ones. Replacement styling is applied first, and the adjusted count visibility is decided
 * near the end. Strike-through for removed items is applied last, so it covers every text set
 * before it.
 */
@file:JvmName("OrderItemHeaderViewKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.common

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.strikeThroughAllTexts

@BindingAdapter(
    value = [
        "currency",
        "baseQuantity",
        "adjustedQuantity",
        "measurementUnit",
        "measurementValue",
        "unitsInPack",
        "isRemoved",
        "isReplacement",
        "isAdjustable",
        "imageUrl",
        "iconRes",
        "title",
        "itemPrice",
        "isCustomItem",
    ],
    requireAll = true,
)
fun OrderItemHeaderView.setHeaderDetails(
    currency: Currency,
    baseQuantity: Double,
    adjustedQuantity: Double,
    measurementUnit: String?,
    measurementValue: String?,
    unitsInPack: String?,
    isRemoved: Boolean,
    isReplacement: Boolean,
    isAdjustable: Boolean,
    imageUrl: String?,
    @DrawableRes iconRes: Int,
    title: String,
    itemPrice: Double,
    isCustomItem: Boolean,
) {
    // Removed items are disabled. For items that are not removed, strike-through is cleared first,
    // in case the view was previously shown as removed.
    isEnabled = !isRemoved
    if (!isRemoved) {
        strikeThroughAllTexts(false)
    }

    setIsReplacementItem(isReplacement)

    // The URL takes precedence over the icon. An `iconRes` of 0 still passes the check and clears
    // the image.
    if (!imageUrl.isNullOrBlank()) {
        setImageUrl(imageUrl)
    } else if (iconRes >= 0) {
        setImageResource(iconRes)
    }

    setTitle(title, isCustomItem)
    setPricePerItem(
        itemPrice,
        currency.ref,
        measurementUnit,
        measurementValue,
        unitsInPack,
    )

    // For replacements this writes into the adjusted count view, which the next call then
    // overwrites with `adjustedQuantity`.
    setBaseItemCount(
        baseQuantity,
        isReplacement,
        isAdjustable,
        measurementUnit,
    )

    setAdjustedItemCount(
        adjustedQuantity,
        isAdjustable,
        measurementUnit,
    )

    // Visible only for items that are not removed, and only when the item is a replacement or its
    // quantity changed. For example, base 2 with adjusted 3 shows "3" and strikes through the
    // original "2".
    setAdjustedItemCountVisible(
        (!isRemoved && isReplacement) || (!isRemoved && baseQuantity != adjustedQuantity)
    )

    // Runs after all text has been set, so no later setter can leave unstruck text.
    if (isRemoved) {
        strikeThroughAllTexts(true)
    }
}
