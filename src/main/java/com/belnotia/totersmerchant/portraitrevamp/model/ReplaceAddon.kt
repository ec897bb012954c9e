/*
 * Gson addon action that carries a new addon option, its quantity and the id of the addon it
 * replaces.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class ReplaceAddon(
  @SerializedName("addon_option_id")
  val addonOptionId: Long,
  @SerializedName("quantity")
  val quantity: Int,
  @SerializedName("replaced_addon_id")
  val replacedAddonId: Long
) : ModifyAddonAction()
