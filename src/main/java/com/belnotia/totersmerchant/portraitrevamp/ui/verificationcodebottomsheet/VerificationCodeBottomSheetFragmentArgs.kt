/*
 * Carries the three navigation arguments of the verification code bottom sheet, an order id, a
 * customer name and a customer number, and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the values, and fromBundle and
 * fromSavedStateHandle read them back under the same string keys. Each reader throws
 * IllegalArgumentException when a key is absent or when a string value is null. The view model in
 * this package reads these same keys from its SavedStateHandle, so the key names must stay in step
 * on both sides.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class VerificationCodeBottomSheetFragmentArgs(
  public val orderId: Int,
  public val customerName: String,
  public val customerNumber: String,
) : NavArgs {
  /**
   * Each value is stored under a key equal to its property name, and fromBundle reads those same
   * keys, so renaming a key on only one side breaks the round trip.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("orderId", this.orderId)
    result.putString("customerName", this.customerName)
    result.putString("customerNumber", this.customerNumber)
    return result
  }

  /**
   * These keys match toBundle's keys, and the view model looks up "orderId", "customerName" and
   * "customerNumber" by these exact names.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("customerName", this.customerName)
    result.set("customerNumber", this.customerNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerificationCodeBottomSheetFragmentArgs {
      // Sets this class's loader on the bundle before any read, so any unparcelling triggered by
      // the reads below uses it.
      bundle.setClassLoader(VerificationCodeBottomSheetFragmentArgs::class.java.getClassLoader())
      val __orderId : Int
      // containsKey is checked first because getInt returns 0 for a missing key, and that would
      // look the same as a real order id of 0.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __customerName : String?
      if (bundle.containsKey("customerName")) {
        __customerName = bundle.getString("customerName")
        // A key that is present but holds null is rejected with its own message, separately from a
        // key that is missing.
        if (__customerName == null) {
          throw IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue")
      }
      val __customerNumber : String?
      if (bundle.containsKey("customerNumber")) {
        __customerNumber = bundle.getString("customerNumber")
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      return VerificationCodeBottomSheetFragmentArgs(__orderId, __customerName, __customerNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VerificationCodeBottomSheetFragmentArgs {
      // Declared as Int? because the typed get can return null, and a stored null is then rejected
      // because orderId cannot be null.
      val __orderId : Int?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __customerName : String?
      if (savedStateHandle.contains("customerName")) {
        __customerName = savedStateHandle["customerName"]
        if (__customerName == null) {
          throw IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue")
      }
      val __customerNumber : String?
      if (savedStateHandle.contains("customerNumber")) {
        __customerNumber = savedStateHandle["customerNumber"]
        if (__customerNumber == null) {
          throw IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue")
      }
      // Every null and missing case has thrown by this point, so all three locals are smart-cast
      // to non-null.
      return VerificationCodeBottomSheetFragmentArgs(__orderId, __customerName, __customerNumber)
    }
  }
}
