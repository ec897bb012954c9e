/*
 * Menu row that wraps one StoreItemsDatum, shown through a MenuItemView.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

data class Item(val item: StoreItemsDatum) : MenuItemModel()
