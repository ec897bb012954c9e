/*
 * Menu list row holding one addon option, tagged ADDON and read through getAddon.
 */
package com.belnotia.totersmerchant.ui.menu.listing

import com.belnotia.totersmerchant.data.model.addons.AddonOption

class MenuAddonListingItem(private val addon: AddonOption) : MenuListingItem(MenuListingItemType.ADDON) {
    fun getAddon() = addon
}
