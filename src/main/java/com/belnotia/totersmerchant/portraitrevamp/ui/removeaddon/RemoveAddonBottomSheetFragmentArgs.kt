/*
 * Carries the three arguments of the remove-addon sheet: availability, addon id and addon name.
 * toBundle and toSavedStateHandle write them under the fixed keys "availability", "addonId" and
 * "addonName", and fromBundle and fromSavedStateHandle read the same keys back. Every reader
 * rejects a key that is absent or holds null, so all three arguments are required. Availability is
 * stored as Parcelable if its class implements that, otherwise as Serializable, and otherwise
 * every method throws UnsupportedOperationException. RemoveAddonViewModel reads these same keys
 * from its SavedStateHandle, so renaming a key here breaks that reader too.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import java.io.Serializable

data class RemoveAddonBottomSheetFragmentArgs(
  val availability: Availability, 
  val addonId: Int, 
  val addonName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is written as
    // Parcelable. The test is made on the declared class Availability, not on the runtime value.
    if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
      result.putParcelable("availability", this.availability as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
      result.putSerializable("availability", this.availability as Serializable)
    } else {
      throw UnsupportedOperationException(Availability::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The Int is stored as a primitive, so there is no null case to handle.
    result.putInt("addonId", this.addonId)
    result.putString("addonName", this.addonName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
      result.set("availability", this.availability as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
      result.set("availability", this.availability as Serializable)
    } else {
      throw UnsupportedOperationException(Availability::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("addonId", this.addonId)
    result.set("addonName", this.addonName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RemoveAddonBottomSheetFragmentArgs {
      // The bundle's class loader is set to this class's loader so that a Parcelable Availability
      // can be rebuilt when bundle.get reads it.
      bundle.classLoader = RemoveAddonBottomSheetFragmentArgs::class.java.classLoader
      val __availability : Availability
      if (bundle.containsKey("availability")) {
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java) ||
            Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          // bundle.get returns the value whichever way it was written. A stored null is rejected
          // here, and a value of another type fails the cast with ClassCastException.
          __availability = bundle.get("availability") as Availability?
              ?: throw IllegalArgumentException("Argument \"availability\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availability\" is missing and does not have an android:defaultValue")
      }
      val __addonId : Int
      if (bundle.containsKey("addonId")) {
        // getInt returns 0 for a missing key, so the containsKey check is what makes addonId
        // required.
        __addonId = bundle.getInt("addonId")
      } else {
        throw IllegalArgumentException("Required argument \"addonId\" is missing and does not have an android:defaultValue")
      }
      val __addonName : String?
      if (bundle.containsKey("addonName")) {
        __addonName = bundle.getString("addonName")
        // A key that is present but holds null passes containsKey, so null has to be checked
        // separately.
        if (__addonName == null) {
          throw IllegalArgumentException("Argument \"addonName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addonName\" is missing and does not have an android:defaultValue")
      }
      return RemoveAddonBottomSheetFragmentArgs(__availability, __addonId, __addonName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RemoveAddonBottomSheetFragmentArgs {
      val __availability : Availability?
      if (savedStateHandle.contains("availability")) {
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java) ||
            Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          __availability = savedStateHandle.get<Availability?>("availability")
              ?: throw IllegalArgumentException("Argument \"availability\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availability\" is missing and does not have an android:defaultValue")
      }
      val __addonId : Int?
      if (savedStateHandle.contains("addonId")) {
        // Unlike Bundle.getInt, a SavedStateHandle can hold a null Int, so null is rejected
        // explicitly here.
        __addonId = savedStateHandle.get<Int?>("addonId")
            ?: throw IllegalArgumentException("Argument \"addonId\" of type integer does not support null values")
      } else {
        throw IllegalArgumentException("Required argument \"addonId\" is missing and does not have an android:defaultValue")
      }
      val __addonName : String?
      if (savedStateHandle.contains("addonName")) {
        // The untyped get takes String? from the declared type of __addonName.
        __addonName = savedStateHandle["addonName"]
        if (__addonName == null) {
          throw IllegalArgumentException("Argument \"addonName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addonName\" is missing and does not have an android:defaultValue")
      }
      return RemoveAddonBottomSheetFragmentArgs(__availability, __addonId, __addonName)
    }
  }
}
