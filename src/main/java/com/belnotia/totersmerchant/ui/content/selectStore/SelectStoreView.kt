/*
 * Callbacks the presenter uses to drive the store screen; the null default lets showError be
 * called without a message.
 */
package com.belnotia.totersmerchant.ui.content.selectStore

import com.belnotia.totersmerchant.data.model.common.Store
import com.belnotia.totersmerchant.ui.base.BaseView

interface SelectStoreView : BaseView {

    fun hideProgress()
    fun showProgress()
    fun showError(message: String? = null)
    fun onStoresRetrieved(stores: List<Store>)
    fun navigateToMainActivity(store: Store)

}
