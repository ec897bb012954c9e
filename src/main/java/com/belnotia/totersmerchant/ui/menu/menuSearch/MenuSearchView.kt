/*
 * Callbacks the menu search presenter drives: loader toggling, an error message that may be null,
 * and the result list.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch

import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchItem
import com.belnotia.totersmerchant.ui.base.BaseView

interface MenuSearchView : BaseView {
    fun showLoader()
    fun hideLoader()
    fun showError(message: String?)
    fun showList(items: List<MenuSearchItem>)
}
