/*
 * These are the callbacks the presenter uses to drive the availability dialog: progress on and off
 * around the request, then either the update result or an error message.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch.availability

import com.belnotia.totersmerchant.data.model.menuSearch.MenuUpdateData
import com.belnotia.totersmerchant.ui.base.BaseView

interface MenuAvailabilityView : BaseView {
    fun showProgress()
    fun hideProgress()
    fun showError(message: String?)
    fun informItemUpdated(menuUpdateData: MenuUpdateData)
}
