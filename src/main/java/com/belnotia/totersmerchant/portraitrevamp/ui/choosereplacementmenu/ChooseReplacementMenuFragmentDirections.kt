/*
 * Builds the two navigation actions that leave the choose-replacement-menu screen. The private
 * constructor means callers use only the companion factories.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.R

class ChooseReplacementMenuFragmentDirections private constructor() {
  /**
   * Being private, it reaches callers only as NavDirections. Being a data class, two instances
   * with equal values compare equal.
   */
  private data class ActionFragmentChooseReplacementMenuToFragmentChooseItemAddon(
    val storeId: Int,
    val itemId: Int,
    val popToOnComplete: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_choose_replacement_menu_to_fragment_choose_item_addon

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("storeId", this.storeId)
        result.putInt("itemId", this.itemId)
        result.putInt("popToOnComplete", this.popToOnComplete)
        return result
      }
  }

  companion object {
    fun actionFragmentChooseReplacementMenuToFragmentChooseItemAddon(
      storeId: Int,
      itemId: Int,
      popToOnComplete: Int = 0
    ): NavDirections = ActionFragmentChooseReplacementMenuToFragmentChooseItemAddon(storeId,
        itemId, popToOnComplete)

    /**
     * Carries only the action id and no arguments.
     */
    fun actionFragmentChooseReplacementMenuToFragmentCustomItemDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_choose_replacement_menu_to_fragment_custom_item_details)
  }
}
