/*
 * Builds the navigation action that carries an addon's availability, id and name from the
 * modify-addons screen into the remove-addon graph. The outer class can't be created, so the
 * companion factory is the only way to get this action. The NavDirections it returns fills a
 * Bundle with the three values under fixed keys each time navigation reads its arguments.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import java.io.Serializable

class ModifyAddonsFragmentDirections private constructor() {
  private data class ActionFragmentModifyAddonsToRemoveAddonNavGraph(
    val availability: Availability,
    val addonId: Int,
    val addonName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_modify_addons_to_remove_addon_nav_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Availability is stored as Parcelable if its class implements that, otherwise as
        // Serializable; if it implements neither, reading the arguments throws, and this check
        // runs on every read.
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putParcelable("availability", this.availability as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putSerializable("availability", this.availability as Serializable)
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("addonId", this.addonId)
        result.putString("addonName", this.addonName)
        return result
      }
  }

  companion object {
    fun actionFragmentModifyAddonsToRemoveAddonNavGraph(
      availability: Availability,
      addonId: Int,
      addonName: String
    ): NavDirections = ActionFragmentModifyAddonsToRemoveAddonNavGraph(availability, addonId,
        addonName)
  }
}
