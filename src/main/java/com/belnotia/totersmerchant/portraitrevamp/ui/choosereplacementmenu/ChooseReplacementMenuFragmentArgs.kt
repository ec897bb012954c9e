/*
 * Holds the one required storeId argument for this screen and converts it to and from a Bundle or
 * a SavedStateHandle under the key "storeId". Both read paths throw IllegalArgumentException when
 * the key is absent, since no default exists.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChooseReplacementMenuFragmentArgs(
  val storeId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("storeId", this.storeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("storeId", this.storeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseReplacementMenuFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(ChooseReplacementMenuFragmentArgs::class.java.classLoader)
      val __storeId : Int
      // The key is checked first because Bundle.getInt returns 0 for a missing key, which would
      // hide the absence.
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getInt("storeId")
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      return ChooseReplacementMenuFragmentArgs(__storeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseReplacementMenuFragmentArgs {
      // The type is nullable because a handle can hold null under an existing key, so the contains
      // check alone does not prove that a value is present.
      val __storeId : Int?
      if (savedStateHandle.contains("storeId")) {
        __storeId = savedStateHandle["storeId"]
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"storeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      return ChooseReplacementMenuFragmentArgs(__storeId)
    }
  }
}
