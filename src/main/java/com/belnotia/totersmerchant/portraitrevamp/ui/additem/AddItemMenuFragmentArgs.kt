/*
 * Carries the required storeId navigation argument to and from a Bundle or a SavedStateHandle,
 * using the key "storeId" in both directions. Reading from either source throws
 * IllegalArgumentException when the key is absent, because the argument has no default value.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddItemMenuFragmentArgs(
  val storeId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("storeId", this.storeId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["storeId"] = this.storeId
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): AddItemMenuFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(AddItemMenuFragmentArgs::class.java.classLoader)
      val __storeId : Int
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getInt("storeId")
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      return AddItemMenuFragmentArgs(__storeId)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddItemMenuFragmentArgs {
      // The value is declared nullable because a SavedStateHandle can hold null under a key that
      // is present.
      val __storeId : Int?
      if (savedStateHandle.contains("storeId")) {
        __storeId = savedStateHandle["storeId"]
        // A null stored under the key is rejected just like a missing key, so storeId is never
        // null.
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"storeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      return AddItemMenuFragmentArgs(__storeId)
    }
  }
}
