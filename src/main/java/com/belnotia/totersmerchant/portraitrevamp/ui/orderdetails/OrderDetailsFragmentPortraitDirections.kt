/*
 * Builds the navigation requests that leave the order details screen. Each companion factory wraps
 * its parameters in a private NavDirections holder, which pairs a fixed action id from R with a
 * Bundle of those parameters. The Bundle is rebuilt on every read of arguments, so later reads
 * reflect the holder's values, not a cached copy. Callers only get the NavDirections type, so the
 * holders cannot be built directly, but as data classes they still compare by value.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.Mode
import java.io.Serializable

/**
 * The private constructor leaves this class as a namespace for the companion factories only.
 */
class OrderDetailsFragmentPortraitDirections private constructor() {
  /**
   * mode is nullable, so a null mode is accepted and stored as a null entry under "mode", while
   * orderId is always put.
   */
  private data class ActionFragmentOrderDetailsToFragmentPrintOrder(
    val mode: Mode?,
    val orderId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fragment_order_details_to_fragment_print_order

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the value, so every call takes the same
        // branch. An enum Mode falls to the Serializable branch, since every Java and Kotlin enum
        // is Serializable.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable?)
        } else {
          // Reached only if Mode is neither Parcelable nor Serializable. The failure then happens
          // on each read of arguments, not when the holder is created.
          throw UnsupportedOperationException(Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  private data class ActionFragmentOrderDetailsToFragmentAddItemMenu(
    val storeId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fragment_order_details_to_fragment_add_item_menu

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("storeId", this.storeId)
        return result
      }
  }

  private data class ActionFragmentOrderDetailsToFragmentEditOrderItemNavContainer(
    val orderDetailId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fragment_order_details_to_fragment_edit_order_item_nav_container

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderDetailId", this.orderDetailId)
        return result
      }
  }

  private data class ActionFragmentOrderDetailsToFragmentContactCustomer(
    val orderId: Int,
    val customerName: String,
    val customerNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_order_details_to_fragment_contact_customer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        // Both strings are non-null by type, so the bundle never holds null for these keys.
        result.putString("customerName", this.customerName)
        result.putString("customerNumber", this.customerNumber)
        return result
      }
  }

  private data class ActionFragmentOrderDetailsToFragmentShopperDetails(
    val name: String,
    val number: String,
    val status: OrderStatus
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fragment_order_details_to_fragment_shopper_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("number", this.number)
        // Same type-based choice as for mode, but status is non-null, so the cast has no nullable
        // form. An enum OrderStatus would be stored through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(OrderStatus::class.java)) {
          result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderStatus::class.java)) {
          result.putSerializable("status", this.status as Serializable)
        } else {
          throw UnsupportedOperationException(OrderStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory passes its parameters unchanged and in the same order to the matching holder, and
   * returns it as NavDirections.
   */
  companion object {
    fun actionFragmentOrderDetailsToFragmentPrintOrder(mode: Mode?, orderId: Int):
        NavDirections = ActionFragmentOrderDetailsToFragmentPrintOrder(mode, orderId)

    fun actionFragmentOrderDetailsToFragmentAddItemMenu(storeId: Int): NavDirections =
        ActionFragmentOrderDetailsToFragmentAddItemMenu(storeId)

    fun actionFragmentOrderDetailsToFragmentEditOrderItemNavContainer(orderDetailId: Int):
        NavDirections =
        ActionFragmentOrderDetailsToFragmentEditOrderItemNavContainer(orderDetailId)

    fun actionFragmentOrderDetailsToFragmentContactCustomer(
      orderId: Int,
      customerName: String,
      customerNumber: String
    ): NavDirections = ActionFragmentOrderDetailsToFragmentContactCustomer(orderId,
        customerName, customerNumber)

    fun actionFragmentOrderDetailsToFragmentShopperDetails(
      name: String,
      number: String,
      status: OrderStatus
    ): NavDirections = ActionFragmentOrderDetailsToFragmentShopperDetails(name, number, status)
  }
}
