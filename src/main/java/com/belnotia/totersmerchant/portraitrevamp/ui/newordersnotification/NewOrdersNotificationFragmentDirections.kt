/*
 * Offers the graph-wide global navigation actions under this screen's name by forwarding each call
 * to MainNavGraphDirections. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification

import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.MainNavGraphDirections

class NewOrdersNotificationFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNoPrinterFound(): NavDirections = MainNavGraphDirections.actionGlobalNoPrinterFound()
        fun actionGlobalOrderDetails(orderId: Int, readOnly: Boolean): NavDirections = MainNavGraphDirections.actionGlobalOrderDetails(orderId, readOnly)
        fun actionGlobalOrderCancelled(orderId: Int, customerName: String, orderCode: String): NavDirections = MainNavGraphDirections.actionGlobalOrderCancelled(orderId, customerName, orderCode)
    }
}
