/*
 * Callbacks the presenter uses to toggle loading, report errors and hand over categories; a null
 * list clears the grid.
 */
package com.belnotia.totersmerchant.ui.content.selectParentCategory

import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.ui.base.BaseView

interface SelectParentCategoryView : BaseView {
    fun showLoader()
    fun hideLoader()
    fun showError(message: String?)
    fun submitCategories(categories: List<Category>?)
}
