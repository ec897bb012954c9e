/*
 * Gives the orders screen shortcuts to three global actions of the main navigation graph. Each one
 * passes its arguments unchanged to MainNavGraphDirections.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders

import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class OrdersFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNoPrinterFound(): NavDirections = MainNavGraphDirections.actionGlobalNoPrinterFound()

    fun actionGlobalOrderDetails(orderId: Int, readOnly: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalOrderDetails(orderId, readOnly)

    fun actionGlobalOrderCancelled(
        orderId: Int,
        customerName: String,
        orderCode: String
    ): NavDirections = MainNavGraphDirections.actionGlobalOrderCancelled(orderId, customerName, orderCode)
  }
}
