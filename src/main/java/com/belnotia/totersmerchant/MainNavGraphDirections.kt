/*
 * Builds the NavDirections for the graph's global actions. Each factory wraps its arguments in a
 * private data class. That class's actionId names the action, and its arguments getter packs the
 * values into a Bundle under the destination's argument names.
 */
package com.belnotia.totersmerchant

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of main_nav_graph, in the form Safe Args generates: the private constructor
 * leaves only the companion factories. The no-printer dialog takes its message from the graph's
 * default.
 */
class MainNavGraphDirections private constructor() {
  /**
   * As a data class, two directions with the same orderId and readOnly are equal and share a hash
   * code.
   */
  private data class ActionGlobalOrderDetails(
    val orderId: Int,
    val readOnly: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_order_details

    override val arguments: Bundle
      get() {
        // A fresh Bundle is made on every read, so changing one returned Bundle leaves later reads
        // untouched.
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        result.putBoolean("readOnly", this.readOnly)
        return result
      }
  }

  private data class ActionGlobalOrderCancelled(
    val orderId: Int,
    val customerName: String,
    val orderCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_order_cancelled

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        // customerName and orderCode are non-null Kotlin Strings, so these keys never hold null.
        result.putString("customerName", this.customerName)
        result.putString("orderCode", this.orderCode)
        return result
      }
  }

  companion object {
    fun actionGlobalOrderDetails(orderId: Int, readOnly: Boolean): NavDirections =
        ActionGlobalOrderDetails(orderId, readOnly)

    fun actionGlobalOrderCancelled(
      orderId: Int,
      customerName: String,
      orderCode: String
    ): NavDirections = ActionGlobalOrderCancelled(orderId, customerName, orderCode)

    /**
     * Carries no arguments; the destination's declared defaults apply.
     */
    fun actionGlobalNoPrinterFound(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_no_printer_found)
  }
}
