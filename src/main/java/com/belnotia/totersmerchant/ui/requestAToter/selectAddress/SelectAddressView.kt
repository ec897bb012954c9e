/*
 * Callbacks the presenter uses to drive the address screen: loader, address list and error
 * messages.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress

import com.belnotia.totersmerchant.data.model.addresses.CustomerAddress
import com.belnotia.totersmerchant.ui.base.BaseView

interface SelectAddressView: BaseView {
	fun showLoader()
	fun hideLoader()
	fun showAddresses(addresses: List<CustomerAddress>)
	fun showSearchError(message: String?)
}
