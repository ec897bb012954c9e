/*
 * Screen contract on top of BaseView for showing store item categories, a loading indicator and
 * error messages.
 */
package com.belnotia.totersmerchant.ui.menu.items

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.ui.base.BaseView

interface ItemMenuView: BaseView {
    fun showItems(storeItems: List<StoreItemCategory>)
    fun showLoader()
    fun hideLoader()
    fun showError(message: String)
}
