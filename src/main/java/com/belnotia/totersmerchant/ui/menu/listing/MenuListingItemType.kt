/*
 * Kinds of menu list row, each matched by one MenuListingItem subclass in this package.
 */
package com.belnotia.totersmerchant.ui.menu.listing

enum class MenuListingItemType {
    ITEM_CATEGORY, ITEM, ADDON_CATEGORY, ADDON, LOADER
}
