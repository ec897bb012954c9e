/*
 * Holds the one required navigation argument of this screen, orderDetailId, and converts it to and
 * from a Bundle and a SavedStateHandle under the same key. Both readers throw
 * IllegalArgumentException when the key is absent.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ModifyAddonsFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ModifyAddonsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ModifyAddonsFragmentArgs::class.java.classLoader
            val __orderDetailId : Int
            // The key check matters because getInt returns 0 for a missing key, so a missing id
            // would otherwise become order detail 0.
            if (bundle.containsKey("orderDetailId")) {
                __orderDetailId = bundle.getInt("orderDetailId")
            } else {
                throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
            }
            return ModifyAddonsFragmentArgs(__orderDetailId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ModifyAddonsFragmentArgs {
            val __orderDetailId : Int?
            if (savedStateHandle.contains("orderDetailId")) {
                __orderDetailId = savedStateHandle["orderDetailId"]
                // A SavedStateHandle can hold the key with a null value, and that case is rejected
                // because orderDetailId cannot be null.
                if (__orderDetailId == null) {
                    throw IllegalArgumentException("Argument \"orderDetailId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
            }
            return ModifyAddonsFragmentArgs(__orderDetailId)
        }
    }
}
