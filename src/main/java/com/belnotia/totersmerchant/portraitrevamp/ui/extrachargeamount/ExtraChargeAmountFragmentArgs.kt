/*
 * Moves the order detail id needed by the extra charge amount screen between a typed NavArgs
 * object, a Bundle and a SavedStateHandle, always under the key "orderDetailId". Each from-side
 * method throws IllegalArgumentException when the key is absent, since the argument has no
 * default.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExtraChargeAmountFragmentArgs(
    val orderDetailId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): ExtraChargeAmountFragmentArgs {
            // Sets the loader before any read so the Bundle can unparcel its contents.
            bundle.setClassLoader(ExtraChargeAmountFragmentArgs::class.java.classLoader)
            val __orderDetailId : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // otherwise pass as a real id.
            if (bundle.containsKey("orderDetailId")) {
                __orderDetailId = bundle.getInt("orderDetailId")
            } else {
                throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
            }
            return ExtraChargeAmountFragmentArgs(__orderDetailId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExtraChargeAmountFragmentArgs {
            val __orderDetailId : Int?
            if (savedStateHandle.contains("orderDetailId")) {
                // The handle holds values untyped, so a key present with a null value is rejected
                // separately from a missing key.
                __orderDetailId = savedStateHandle["orderDetailId"]
                if (__orderDetailId == null) {
                    throw IllegalArgumentException("Argument \"orderDetailId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
            }
            return ExtraChargeAmountFragmentArgs(__orderDetailId)
        }
    }
}
