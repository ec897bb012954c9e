package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory

/**
 * A category header row; its category's name is also the title of the category's tab.
 */
data class Group(val category: StoreItemCategory) : MenuItemModel()
