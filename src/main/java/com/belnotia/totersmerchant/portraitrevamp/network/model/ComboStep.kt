/*
 * Gson model of one combo step; all three fields are nullable, so JSON keys that are absent leave
 * them null.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComboStep(
    @Expose @SerializedName("id") val id: String?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("description") val description: String?
)
