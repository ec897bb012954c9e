package com.belnotia.totersmerchant.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes on a click only when at least [interval] ms have passed since the last one it passed,
 * so a double tap does not run the action twice.
 */
abstract class OnSingleClickListener @JvmOverloads constructor(private val interval: Long = 1000L) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(view: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        onSingleClick(v)
    }
}
