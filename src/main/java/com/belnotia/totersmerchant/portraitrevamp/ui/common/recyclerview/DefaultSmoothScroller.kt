package com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroll that stops with the target row at the top of the list.
 */
class DefaultSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
