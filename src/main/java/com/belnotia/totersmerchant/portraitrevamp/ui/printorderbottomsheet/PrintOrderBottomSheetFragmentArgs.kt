/*
 * Converts the bottom sheet's two navigation arguments, a nullable Mode and an Int order id,
 * between this data class and either a Bundle or a SavedStateHandle under the keys "mode" and
 * "orderId". The two writer methods store both keys. The two companion readers rebuild the class
 * and throw IllegalArgumentException when either key is absent. Mode is written as Parcelable when
 * its class implements Parcelable, otherwise as Serializable. If the Mode class implements
 * neither, every method throws UnsupportedOperationException. The same keys are read directly by
 * the view model's SavedStateHandle, so renaming one here breaks that lookup.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PrintOrderBottomSheetFragmentArgs(
  public val mode: Mode?,
  public val orderId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the Mode class, not on the value, so a null mode still takes this branch
    // and is stored as a null entry under "mode".
    if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable?)
    } else {
      throw UnsupportedOperationException(Mode::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("orderId", this.orderId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
      result.set("mode", this.mode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
      result.set("mode", this.mode as Serializable?)
    } else {
      throw UnsupportedOperationException(Mode::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("orderId", this.orderId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PrintOrderBottomSheetFragmentArgs {
      // The loader lets the bundle rebuild Parcelable Mode subclasses, such as Scheduled, when the
      // value is read below.
      bundle.setClassLoader(PrintOrderBottomSheetFragmentArgs::class.java.getClassLoader())
      val __mode : Mode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
            Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          __mode = bundle.get("mode") as Mode?
        } else {
          throw UnsupportedOperationException(Mode::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val __orderId : Int
      if (bundle.containsKey("orderId")) {
        // getInt returns a primitive, so unlike the SavedStateHandle path there is no separate
        // null check here.
        __orderId = bundle.getInt("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return PrintOrderBottomSheetFragmentArgs(__mode, __orderId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PrintOrderBottomSheetFragmentArgs {
      val __mode : Mode?
      if (savedStateHandle.contains("mode")) {
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java) ||
            Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          __mode = savedStateHandle.get<Mode?>("mode")
        } else {
          throw UnsupportedOperationException(Mode::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val __orderId : Int?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        // A SavedStateHandle can hold null under a present key. Null is accepted for mode but
        // rejected for the non-null Int orderId.
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return PrintOrderBottomSheetFragmentArgs(__mode, __orderId)
    }
  }
}
