/*
 * Menu list row for an item category, tagged ITEM_CATEGORY, with the category read back through
 * getCategory.
 */
package com.belnotia.totersmerchant.ui.menu.listing

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory

class MenuCategoryListingItem(private val category: StoreItemCategory) : MenuListingItem(MenuListingItemType.ITEM_CATEGORY) {
    fun getCategory() = category
}
