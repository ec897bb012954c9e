/*
 * Supplies the single navigation action from remove-order-item to choose-unavailability, which
 * takes no arguments; the private constructor leaves only the companion factory usable.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.R

class RemoveOrderItemFragmentDirections private constructor() {
    companion object {
        fun actionFragmentRemoveOrderItemToFragmentChooseUnavailability(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fragment_remove_order_item_to_fragment_choose_unavailability)
    }
}
