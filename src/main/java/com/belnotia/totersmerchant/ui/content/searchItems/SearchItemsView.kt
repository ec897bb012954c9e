/*
 * Callbacks the search screen implements: listing found items, showing errors with an optional
 * message, refreshing data, and toggling the loader.
 */
package com.belnotia.totersmerchant.ui.content.searchItems

import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.ui.base.BaseView

interface SearchItemsView : BaseView {
    fun submitItems(items: List<Item>?)
    fun showError(message: String? = null)
    fun refreshData()
    fun showLoader()
    fun hideLoader()
}
