package com.belnotia.totersmerchant.utils

import android.os.SystemClock
import android.view.View

/**
 * Drops clicks that come within [DEBOUNCE_INTERVAL] ms of the last accepted one.
 */
abstract class DebouncedClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < DEBOUNCE_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        const val DEBOUNCE_INTERVAL = 1000L
    }
}
