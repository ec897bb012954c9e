/*
 * Addon action that asks to undo the edits to an addon option at a given quantity.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class UndoAddonChanges(
  @SerializedName("addon_option_id")
  val addonOptionId: Long,
  @SerializedName("quantity")
  val quantity: Int
) : ModifyAddonAction() {
  /**
   * It is not a constructor parameter, so it starts true and is left out of equals and copy.
   */
  @SerializedName("undo_addon_edit")
  val undoEdit: Boolean = true
}
