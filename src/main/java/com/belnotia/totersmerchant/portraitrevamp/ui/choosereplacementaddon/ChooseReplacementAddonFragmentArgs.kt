/*
 * Holds this screen's three integer navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle. Both directions use the keys "storeId", "itemId" and "popToOnComplete".
 * storeId and itemId are required: reading from a source that lacks either one throws
 * IllegalArgumentException. A missing popToOnComplete falls back to 0, the same as the constructor
 * default. Because the writers and readers share keys, a toBundle/fromBundle round trip gives back
 * an equal instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChooseReplacementAddonFragmentArgs(
    val storeId: Int,
    val itemId: Int,
    val popToOnComplete: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("popToOnComplete", this.popToOnComplete)
        result.putInt("storeId", this.storeId)
        result.putInt("itemId", this.itemId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("popToOnComplete", this.popToOnComplete)
        result.set("storeId", this.storeId)
        result.set("itemId", this.itemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseReplacementAddonFragmentArgs {
            // The class loader is set before any value is read from the bundle. All three values
            // read here are plain Ints.
            bundle.setClassLoader(ChooseReplacementAddonFragmentArgs::class.java.classLoader)
            val __popToOnComplete : Int
            // Absence is not an error here. For example, a bundle holding only storeId=5 and
            // itemId=9 yields (storeId=5, itemId=9, popToOnComplete=0).
            if (bundle.containsKey("popToOnComplete")) {
                __popToOnComplete = bundle.getInt("popToOnComplete")
            } else {
                __popToOnComplete = 0
            }
            val __storeId : Int
            // containsKey checks only that the key is present, not its type. getInt on a key
            // holding a non-Int value returns 0.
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
            // Values are read in key order but passed in the constructor's declared order:
            // storeId, itemId, popToOnComplete.
            return ChooseReplacementAddonFragmentArgs(__storeId, __itemId,
                    __popToOnComplete)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChooseReplacementAddonFragmentArgs {
            // Declared nullable because SavedStateHandle reads return nullable values. A key that
            // is present but holds null throws, while an absent key defaults to 0.
            val __popToOnComplete : Int?
            if (savedStateHandle.contains("popToOnComplete")) {
                __popToOnComplete = savedStateHandle["popToOnComplete"]
                if (__popToOnComplete == null) {
                    throw IllegalArgumentException("Argument \"popToOnComplete\" of type integer does not support null values")
                }
            } else {
                __popToOnComplete = 0
            }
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
            // After the null checks above, all three values are smart-cast to non-null Int.
            return ChooseReplacementAddonFragmentArgs(__storeId, __itemId, __popToOnComplete)
        }
    }
}
