/*
 * Carries the two required arguments of the order details screen, an order id and a read-only
 * flag, to and from a Bundle or a SavedStateHandle under the keys "orderId" and "readOnly". The
 * to-methods always write both keys. The companion readers require both keys back and throw
 * IllegalArgumentException when either is absent. So an instance written by toBundle or
 * toSavedStateHandle reads back as an equal instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentPortraitArgs(
  val orderId: Int,
  val readOnly: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("orderId", this.orderId)
    result.putBoolean("readOnly", this.readOnly)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("readOnly", this.readOnly)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailsFragmentPortraitArgs {
      // Sets the class loader used to resolve values read from this bundle to the one that loaded
      // this class.
      bundle.setClassLoader(OrderDetailsFragmentPortraitArgs::class.java.classLoader)
      val __orderId : Int
      // The key check comes first because getInt returns 0 for a missing key, so an absent id
      // would otherwise pass silently as order 0.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __readOnly : Boolean
      // getBoolean returns false when the key is absent, so without this check a missing flag
      // could not be told apart from an explicit false.
      if (bundle.containsKey("readOnly")) {
        __readOnly = bundle.getBoolean("readOnly")
      } else {
        throw IllegalArgumentException("Required argument \"readOnly\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailsFragmentPortraitArgs(__orderId, __readOnly)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderDetailsFragmentPortraitArgs {
      val __orderId : Int?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        // contains is true even when the key was stored with a null value, for example
        // set("orderId", null), so null is rejected separately.
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __readOnly : Boolean?
      if (savedStateHandle.contains("readOnly")) {
        __readOnly = savedStateHandle["readOnly"]
        if (__readOnly == null) {
          throw IllegalArgumentException("Argument \"readOnly\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"readOnly\" is missing and does not have an android:defaultValue")
      }
      return OrderDetailsFragmentPortraitArgs(__orderId, __readOnly)
    }
  }
}
