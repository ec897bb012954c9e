/*
 * Holds the required orderDetailId argument for the container destination and moves it through a
 * Bundle or a SavedStateHandle keyed "orderDetailId". Both readers fail fast with
 * IllegalArgumentException when the key is missing, and the handle reader also fails on a stored
 * null. The result is that any instance they return holds a real Int.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditOrderItemNavContainerFragmentArgs(
    val orderDetailId: Int
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putInt("orderDetailId", orderDetailId)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["orderDetailId"] = orderDetailId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditOrderItemNavContainerFragmentArgs {
            // The class loader is set first so that the bundle reads with this class's loader.
            bundle.setClassLoader(EditOrderItemNavContainerFragmentArgs::class.java.classLoader)
            return EditOrderItemNavContainerFragmentArgs(
                if (bundle.containsKey("orderDetailId")) {
                    // The containsKey check comes first because getInt returns 0 for an absent
                    // key, which would hide a missing argument.
                    bundle.getInt("orderDetailId")
                } else {
                    throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            EditOrderItemNavContainerFragmentArgs(
                if (savedStateHandle.contains("orderDetailId")) {
                    // The contains check only proves that the key exists. This elvis separately
                    // rejects a key stored with a null value.
                    savedStateHandle.get<Int>("orderDetailId") ?: throw IllegalArgumentException(
                        "Argument \"orderDetailId\" of type integer does not support null values"
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
                }
            )
    }
}
