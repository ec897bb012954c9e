/*
 * Callbacks the subcategory presenter uses to drive the screen: loader visibility, the error
 * dialog and delivery of the found categories.
 */
package com.belnotia.totersmerchant.ui.content.selectSubcategory

import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.ui.base.BaseView

interface SelectSubcategoryView : BaseView {
    fun hideLoader()
    fun showLoader()
    fun showError(message: String?)
    fun submitCategories(categories: MutableList<Category>?)
}
