/*
 * Builds the navigation action from the add-item menu screen to the screen for choosing a new
 * item's addon. The action carries the store and item ids as Bundle arguments.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.R

class AddItemMenuFragmentDirections private constructor() {
  private data class ActionFragmentAddItemMenuToFragmentChooseNewItemAddon(
    val storeId: Int,
    val itemId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_add_item_menu_to_fragment_choose_new_item_addon

    /**
     * A new Bundle is built on each read. The destination must read the keys "storeId" and
     * "itemId" with exactly these names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("storeId", this.storeId)
        result.putInt("itemId", this.itemId)
        return result
      }
  }

  companion object {
    fun actionFragmentAddItemMenuToFragmentChooseNewItemAddon(storeId: Int, itemId: Int):
        NavDirections = ActionFragmentAddItemMenuToFragmentChooseNewItemAddon(storeId, itemId)
  }
}
