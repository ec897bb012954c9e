/*
 * Addon update body sending is_visible, which is false unless another value is given.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class HideAddonRequest(
    @SerializedName("is_visible")
    val isVisible: Boolean = false
) : UpdateAddonRequest()
