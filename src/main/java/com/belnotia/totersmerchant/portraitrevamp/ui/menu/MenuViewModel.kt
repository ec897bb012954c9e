/*
 * Contract for a menu screen's view model: the menu rows as a StateFlow wrapped in Resource, plus
 * click handlers for custom items and for store items.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemModel
import kotlinx.coroutines.flow.StateFlow

interface MenuViewModel {
    val menuItems: StateFlow<Resource<List<MenuItemModel>>>
    fun onCustomItemButtonClicked()
    fun onItemClicked(storeItem: StoreItemsDatum)
}
