/*
 * Coordinates a bottom sheet that holds two alternative contents, an expanded view and a collapsed
 * view, across two phases. At first only a detector callback listens. When the sheet first becomes
 * fully expanded, primeAlphaCallback swaps that callback for one that cross-fades the two views by
 * slide offset. It also sizes the peek and half-expanded heights from the measured views. The
 * verifyOnSwipeDown flag decides whether the sheet may skip collapsing or hide, and whether the
 * cross-fade runs.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetMediator(
    private val behavior: BottomSheetBehavior<View>,
    private val expandedView: View,
    private val collapsedView: View,
    private val headerView: View,
    private val coordinatorLayout: View,
) {
    private val topDetectorCallback = TopDetectorCallback()
    private val alphaCallback = AlphaToCollapsedHeightCallback()

    /**
     * The setter applies the change to the behavior immediately, and primeAlphaCallback applies it
     * again when the fade callback is attached.
     */
    var verifyOnSwipeDown = false
        set(value) {
            field = value
            verifyOnSwipeDown(value)
        }

    /**
     * When true, the sheet cannot hide or skip the collapsed state, so a swipe down stops at the
     * peek height, and fading is on; when false, the reverse holds.
     */
    private fun verifyOnSwipeDown(verifyOnSwipeDown: Boolean) {
        behavior.skipCollapsed = !verifyOnSwipeDown
        behavior.isHideable = !verifyOnSwipeDown
        alphaCallback.isEnabled = verifyOnSwipeDown
    }

    init {
        behavior.addBottomSheetCallback(topDetectorCallback)
    }

    /**
     * The views must already be measured. Example: a 120 px collapsed view plus an 80 px header
     * gives a peek of 200; in a 1000 px coordinator the half-expanded ratio is 0.2, clamped to
     * 0..1.
     */
    fun primeAlphaCallback() {
        behavior.removeBottomSheetCallback(topDetectorCallback)
        behavior.addBottomSheetCallback(alphaCallback)
        verifyOnSwipeDown(verifyOnSwipeDown)
        val peekHeight = (collapsedView.measuredHeight + headerView.measuredHeight).also {
            behavior.peekHeight = it
        }
        val ratio = peekHeight / coordinatorLayout.measuredHeight.toFloat()
        behavior.halfExpandedRatio = ratio.coerceIn(0f, 1f)
    }

    /**
     * Acts only on the first full expansion, because primeAlphaCallback removes this callback.
     */
    private inner class TopDetectorCallback: BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                primeAlphaCallback()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

    }

    private inner class AlphaToCollapsedHeightCallback: BottomSheetBehavior.BottomSheetCallback() {

        var isEnabled: Boolean = true

        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

        /**
         * Negative offsets, between collapsed and hidden, are ignored. Between 0 and 1 the two
         * views cross-fade; an offset of 0.25 gives the expanded view alpha 0.25 and the collapsed
         * view 0.75.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (!isEnabled) return
            if (slideOffset < 0f) return
            expandedView.alpha = slideOffset
            collapsedView.alpha = 1f - slideOffset
            // At the end points the faded-out view becomes INVISIBLE, which keeps its layout
            // space; in between, both views stay visible for the cross-fade.
            when {
                slideOffset == 0f -> {
                    expandedView.visibility = View.INVISIBLE
                    collapsedView.visibility = View.VISIBLE
                }
                slideOffset == 1f -> {
                    expandedView.visibility = View.VISIBLE
                    collapsedView.visibility = View.INVISIBLE
                }
                else -> {
                    expandedView.visibility = View.VISIBLE
                    collapsedView.visibility = View.VISIBLE
                }
            }
        }

    }
}
