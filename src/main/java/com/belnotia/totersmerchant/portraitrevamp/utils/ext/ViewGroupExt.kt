/*
 * Applies or clears strike-through on every TextView inside a view group. It descends into nested
 * groups and skips any TextView whose id is in excludeIds.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children

fun ViewGroup.strikeThroughAllTexts(
    shouldStrikeThrough: Boolean,
    excludeIds: IntArray = intArrayOf()
) {
    children.forEach { view ->
        when (view) {
            is TextView -> {
                // Returning from the forEach lambda skips only this child; the loop goes on to the
                // remaining children.
                if (view.id in excludeIds) return@forEach
                view.applyStrikeThrough(shouldStrikeThrough)
            }
            is ViewGroup -> view.strikeThroughAllTexts(shouldStrikeThrough, excludeIds)
        }
    }
}
