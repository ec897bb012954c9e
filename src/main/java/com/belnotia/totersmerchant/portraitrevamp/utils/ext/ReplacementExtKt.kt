/*
 * Builds a UIOrderDetail for a replacement item, with both preselected and selected quantity set
 * to its resolvedQuantity.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Replacement
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail

/**
 * Convert a [Replacement] to a [UIOrderDetail] with the provided addon groups.
 */
fun Replacement.toUIOrderDetail(
    addons: List<UIOrderAddonGroup>?,
): UIOrderDetail {
    // Without a linked item, the name falls back to itemRef, the custom-item icon is used, and the
    // item is not adjustable.
    return UIOrderDetail(
        name = item?.itemName ?: itemRef,
        pricePerItem = unitPrice,
        preSelectedQuantity = resolvedQuantity,
        selectedQuantity = resolvedQuantity,
        itemId = item?.id,
        imageRes = if (item?.id == null) R.drawable.ic_custom_order_item else 0,
        imageUrl = item?.image,
        addons = addons ?: emptyList(),
        storeAddonCount = storeItem?.addonCount ?: 0,
        measurementUnit = item?.measurementUnit,
        measurementValue = item?.measurementValue,
        unitsInPack = item?.unitsInPack,
        isAdjustable = item?.checkAdjustable() == true
    )
}
