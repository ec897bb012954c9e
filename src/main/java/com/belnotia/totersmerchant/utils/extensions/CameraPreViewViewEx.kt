/*
 * Defers a callback until the view has been laid out with a nonzero size.
 */
package com.belnotia.totersmerchant.utils.extensions

import android.view.View
import android.view.ViewTreeObserver

fun View.afterMeasured(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Make sure width & height > 0
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Removing the listener first means later layout passes never run the block again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}
