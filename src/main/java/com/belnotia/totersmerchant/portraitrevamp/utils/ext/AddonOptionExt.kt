/*
 * Converts addon options into UI addons. Title, price, max and availability come from the option,
 * while quantities come from either an order addon or an earlier UI addon. An option with no
 * matching addon gets zero preselected and zero selected quantity. Availability is derived from
 * the option's availability, visibility and unavailable-until fields.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon

/**
 * An option without is_visible counts as visible.
 */
val AddonOption.availability: Availability
    get() = Availability.from(isAvailable, isVisible != false, unavailableUntil)

/**
 * The selected quantity comes from the order addon's realFinalQuantity, and the preselected one
 * from its preselectedQuantity.
 */
fun AddonOption.toUIOrderAddon(addon: OrderAddon?, currencyRef: String): UIOrderAddon {
    val addonOption = this
    return UIOrderAddon(
        id = addonOption.id,
        maxQuantity = addonOption.max,
        preSelectedQuantity = addon?.preselectedQuantity ?: 0,
        selectedQuantity = addon?.realFinalQuantity ?: 0,
        title = addonOption.ref,
        price = addonOption.price.toFloat(),
        currency = currencyRef,
        availability = addonOption.availability,
    )
}

/**
 * Copying quantities from an earlier UI addon lets a rebuilt list keep the user's selections while
 * refreshing the option's own fields.
 */
fun AddonOption.toUIOrderAddon(addon: UIOrderAddon?, currencyRef: String): UIOrderAddon {
    val addonOption = this
    return UIOrderAddon(
        id = addonOption.id,
        maxQuantity = addonOption.max,
        preSelectedQuantity = addon?.preSelectedQuantity ?: 0,
        selectedQuantity = addon?.selectedQuantity ?: 0,
        title = addonOption.ref,
        price = addonOption.price.toFloat(),
        currency = currencyRef,
        availability = addonOption.availability,
    )
}

fun List<AddonOption>.toUIOrderAddons(
    preSelectedAddons: Map<Int, UIOrderAddon>,
    currencyRef: String,
): List<UIOrderAddon> {
    return this.map { addonOption ->
        val preSelectedAddon = preSelectedAddons[addonOption.id]
        addonOption.toUIOrderAddon(preSelectedAddon, currencyRef)
    }
}
