/*
 * Menu list row for one store item, tagged ITEM; unlike the other rows, its item can be swapped
 * through setStoreItem, so the row object can stay in place.
 */
package com.belnotia.totersmerchant.ui.menu.listing

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

class MenuItemListingItem(private var storeItem: StoreItemsDatum) : MenuListingItem(MenuListingItemType.ITEM) {
    fun getStoreItem() = storeItem

    fun setStoreItem(item: StoreItemsDatum) {
        storeItem = item
    }
}
