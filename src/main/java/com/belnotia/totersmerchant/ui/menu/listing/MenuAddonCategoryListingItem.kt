/*
 * Menu list row wrapping an addon group, tagged with the ADDON_CATEGORY type.
 */
package com.belnotia.totersmerchant.ui.menu.listing

import com.belnotia.totersmerchant.data.model.addons.AddonGroup

class MenuAddonCategoryListingItem(val addonGroup: AddonGroup) : MenuListingItem(MenuListingItemType.ADDON_CATEGORY)
