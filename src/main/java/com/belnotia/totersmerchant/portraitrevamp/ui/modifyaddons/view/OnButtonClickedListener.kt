/*
 * Callback receiving the resource id of a clicked button row.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import androidx.annotation.IdRes

interface OnButtonClickedListener {
    fun onButtonClicked(@IdRes id: Int)
}
