/*
 * Carries the one required orderDetailId navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the same "orderDetailId" key. Both readers throw
 * IllegalArgumentException when the key is absent, because no default exists. Any instance they
 * return therefore holds a real Int.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditOrderItemFragmentArgs(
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
        fun fromBundle(bundle: Bundle): EditOrderItemFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(EditOrderItemFragmentArgs::class.java.classLoader)
            return EditOrderItemFragmentArgs(
                if (bundle.containsKey("orderDetailId")) {
                    bundle.getInt("orderDetailId")
                } else {
                    throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            EditOrderItemFragmentArgs(
                if (savedStateHandle.contains("orderDetailId")) {
                    // A key that is present but maps to null makes get return null. The elvis
                    // turns that into an error instead of letting a null reach the non-null Int
                    // field.
                    savedStateHandle.get<Int>("orderDetailId") ?: throw IllegalArgumentException(
                        "Argument \"orderDetailId\" of type integer does not support null values"
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"orderDetailId\" is missing and does not have an android:defaultValue")
                }
            )
    }
}
