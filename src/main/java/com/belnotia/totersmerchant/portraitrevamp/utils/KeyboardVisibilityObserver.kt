/*
 * Detects whether the soft keyboard is showing by comparing the screen height with the bottom of
 * the window's visible frame on every global layout pass. It reports the result to the listener on
 * each pass, even when the value hasn't changed. attach must run before detach or any layout
 * callback, because the activity and root view are lateinit.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityObserver : ViewTreeObserver.OnGlobalLayoutListener {

    private lateinit var activity: Activity
    private lateinit var rootView: View
    var keyboardVisibilityListener: KeyboardVisibilityListener? = null

    fun attach(
        activity: Activity,
        rootView: View,
        keyboardVisibilityListener: KeyboardVisibilityListener
    ) {
        this.keyboardVisibilityListener = keyboardVisibilityListener
        this.activity = activity
        this.rootView = rootView

        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)

        val screenMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootView.display?.getRealMetrics(screenMetrics)
        } else {
            activity.windowManager.defaultDisplay.getMetrics(screenMetrics)
        }

        // The keyboard counts as visible when the hidden height exceeds 15% of the screen. On a
        // 2000 px screen, a visible bottom of 1200 gives 800 > 300, so it is visible. If the
        // display is null, the metrics stay zero and the result is false.
        val heightDiff = screenMetrics.heightPixels - r.bottom.toDouble()

        /*
      threshold that would indicate whether the keyboard is shown or not.
      15% of total screen height
     */
        val keyboardOpenTresh = screenMetrics.heightPixels * 0.15
        val isVisible = heightDiff > keyboardOpenTresh
        keyboardVisibilityListener?.onKeyboardChanged(isVisible)
    }
    
    fun detach(){
        keyboardVisibilityListener = null
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun interface KeyboardVisibilityListener {
        fun onKeyboardChanged(isVisible: Boolean)
    }
}
