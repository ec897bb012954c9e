package com.belnotia.totersmerchant.portraitrevamp.utils

import android.view.View

/**
 * A [View.OnClickListener] which wraps around another [View.OnClickListener] and prevents multiple
 * clicks during a specified interval.
 */
class SafeClickListener(private val delegate: View.OnClickListener?) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click always pass.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Swallow the event
        if (now - lastClickTime < INTERVAL) return
        // Only accepted clicks restart the window, so rapid tapping still gets a click through
        // every 200 ms.
        lastClickTime = now
        delegate?.onClick(v)
    }

    companion object {
        const val INTERVAL = 200L // 0.2 second
    }
}
