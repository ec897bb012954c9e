/*
 * Holds the two required integer arguments for the add-on screen, storeId and itemId. It converts
 * them to and from a Bundle or a SavedStateHandle using those same string keys. Both readers throw
 * IllegalArgumentException when either key is absent, since neither argument has a default.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChooseNewItemAddonFragmentArgs(
  val storeId: Int,
  val itemId: Int
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads, so fromBundle(args.toBundle()) yields an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("storeId", this.storeId)
    result.putInt("itemId", this.itemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["storeId"] = this.storeId
    result["itemId"] = this.itemId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseNewItemAddonFragmentArgs {
      // The class loader is set before any read; only primitive ints are read below.
      bundle.setClassLoader(ChooseNewItemAddonFragmentArgs::class.java.classLoader)
      val __storeId : Int
      // containsKey is checked because getInt would return 0 for a missing key and hide its
      // absence. For example, a bundle holding only storeId=5 passes here and then throws at
      // itemId.
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getInt("storeId")
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Int
      if (bundle.containsKey("itemId")) {
        __itemId = bundle.getInt("itemId")
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      return ChooseNewItemAddonFragmentArgs(__storeId, __itemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseNewItemAddonFragmentArgs {
      // Nullable because a SavedStateHandle read can return null. A key that is present with a
      // null value fails with its own message, separate from a missing key.
      val __storeId : Int?
      if (savedStateHandle.contains("storeId")) {
        __storeId = savedStateHandle["storeId"]
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"storeId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Int?
      if (savedStateHandle.contains("itemId")) {
        __itemId = savedStateHandle["itemId"]
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"itemId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      // Both values were checked non-null above, so they pass as plain Int.
      return ChooseNewItemAddonFragmentArgs(__storeId, __itemId)
    }
  }
}
