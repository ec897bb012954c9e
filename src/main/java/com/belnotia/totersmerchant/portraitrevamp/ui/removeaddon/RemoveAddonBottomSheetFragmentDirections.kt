/*
 * Offers the one navigation action from the remove-addon sheet to the unavailability chooser. It
 * passes no arguments.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.R

class RemoveAddonBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionFragmentRemoveAddonToFragmentChooseUnavailability(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_remove_addon_to_fragment_choose_unavailability)
  }
}
