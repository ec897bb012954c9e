/*
 * Resizes a LinearLayout to a target number of OrderAddonView children. It appends rows at the end
 * or trims them from the end, so the rows that remain are reused.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import android.widget.LinearLayout

import com.belnotia.totersmerchant.portraitrevamp.utils.getDp

import kotlin.math.abs

internal fun LinearLayout.ensureChildCount(count: Int) {
    when {
        count == 0 -> removeAllViews()

        count - childCount > 0 -> {
            // We have less views than what we need
            repeat(count - childCount) {
                addView(
                    OrderAddonView(context),
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // childCount grows as views are added, so only the first row gets no top
                        // margin and each later row gets 16dp.
                        topMargin = if (childCount == 0) 0 else getDp(16)
                    }
                )
            }
        }

        // Removes the trailing views starting at index count. For example, 5 children and a count
        // of 3 remove 2.
        count - childCount < 0 -> {
            // We have more views than what we need
            removeViews(count, abs(count - childCount))
        }
    }
}
