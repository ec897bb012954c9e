/*
 * Store item update body sending is_visible, which defaults to false when omitted.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class HideItemRequest(
    @SerializedName("is_visible")
    val isVisible: Boolean = false
) : UpdateStoreItemRequest()
