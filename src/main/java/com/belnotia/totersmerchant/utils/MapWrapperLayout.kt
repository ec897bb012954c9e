package com.belnotia.totersmerchant.utils

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps the map view to report every touch on the map to [OnDragListener] before the map handles
 * it.
 */
class MapWrapperLayout(context: Context) : FrameLayout(context) {

    interface OnDragListener {
        fun onDrag(motionEvent: MotionEvent?)
    }

    private var onDragListener: OnDragListener? = null

    fun setOnDragListener(onDragListener: OnDragListener?) {
        this.onDragListener = onDragListener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        onDragListener?.onDrag(ev)
        return super.dispatchTouchEvent(ev)
    }
}
