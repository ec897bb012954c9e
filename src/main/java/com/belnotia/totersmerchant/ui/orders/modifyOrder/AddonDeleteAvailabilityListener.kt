/*
 * Availability listener used for addon deletion. Its success callback is empty, so a changed addon
 * option triggers no update here.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.ui.menu.addons.addonAvailability.AddonAvailabilityDialogFragment

/**
 * Listener for addon deletion
 */
class AddonDeleteAvailabilityListener: AddonAvailabilityDialogFragment.AddonAvailabilityListener {

    override fun onItemAvailabilityChangeSuccess(addonOption: AddonOption) {
    }
}
