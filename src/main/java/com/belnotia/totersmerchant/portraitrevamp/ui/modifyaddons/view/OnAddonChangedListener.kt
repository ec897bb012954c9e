/*
 * Callback the addon list adapter hands to each addon group view.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup

interface OnAddonChangedListener {
    /**
     * Receives the changed addon, its group, and its quantity before and after.
     */
    fun onAddonChanged(
        addon: UIOrderAddon,
        group: UIOrderAddonGroup,
        previousQuantity: Int,
        currentQuantity: Int)
}
