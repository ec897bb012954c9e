/*
 * Carries the single integer orderDetailId argument for the remove-order-item screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the same "orderDetailId" key.
 * Both readers throw IllegalArgumentException when the key is absent, so the key spelling in all
 * four methods must stay in step.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RemoveOrderItemFragmentArgs(
    val orderDetailId: Int,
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
        fun fromBundle(bundle: Bundle): RemoveOrderItemFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any key
            // is read.
            bundle.classLoader = RemoveOrderItemFragmentArgs::class.java.classLoader
            val __orderDetailId : Int
            if (bundle.containsKey("orderDetailId")) {
                __orderDetailId = bundle.getInt("orderDetailId")
            } else {
                throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
            }
            return RemoveOrderItemFragmentArgs(__orderDetailId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RemoveOrderItemFragmentArgs {
            val __orderDetailId : Int?
            if (savedStateHandle.contains("orderDetailId")) {
                // The handle's value is nullable, so a key that is present but holds null is
                // rejected separately from a missing key.
                __orderDetailId = savedStateHandle["orderDetailId"]
                if (__orderDetailId == null) {
                    throw IllegalArgumentException("Argument \"orderDetailId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
            }
            return RemoveOrderItemFragmentArgs(__orderDetailId)
        }
    }
}
