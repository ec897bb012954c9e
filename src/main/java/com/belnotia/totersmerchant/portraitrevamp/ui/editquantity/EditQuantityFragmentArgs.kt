/*
 * Carries one required integer, orderDetailId, into a navigation destination and back out of it.
 * It converts the value to and from either a Bundle or a SavedStateHandle, always under the key
 * "orderDetailId". Both readers throw IllegalArgumentException when the key is absent, and the
 * handle reader also rejects a stored null.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditQuantityFragmentArgs(
  val orderDetailId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Must match the key the readers look up, or a round trip loses the id.
    result.putInt("orderDetailId", this.orderDetailId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderDetailId", this.orderDetailId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditQuantityFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(EditQuantityFragmentArgs::class.java.classLoader)
      val __orderDetailId : Int
      // The containsKey check is needed because getInt returns 0 for a missing key, so a missing
      // id would otherwise silently become order detail 0.
      if (bundle.containsKey("orderDetailId")) {
        __orderDetailId = bundle.getInt("orderDetailId")
      } else {
        throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
      }
      return EditQuantityFragmentArgs(__orderDetailId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditQuantityFragmentArgs {
      val __orderDetailId : Int?
      if (savedStateHandle.contains("orderDetailId")) {
        __orderDetailId = savedStateHandle["orderDetailId"]
        // A handle can hold an explicit null under the key, so contains alone does not prove a
        // usable Int.
        if (__orderDetailId == null) {
          throw IllegalArgumentException("Argument \"orderDetailId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
      }
      return EditQuantityFragmentArgs(__orderDetailId)
    }
  }
}
