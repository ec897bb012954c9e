/*
 * Frame layout that switches between an indeterminate spinner and a single content child. The
 * spinner is added in init, before any inflated child. The addView override lets ProgressBar
 * instances through and remembers the one other child it allows. setLoading toggles those two
 * views' visibility in opposite directions.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A wrapper view which displays a loading indicator or a single [View] child element.
 */
class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val progressBar: ProgressBar = ProgressBar(context).apply {
        isIndeterminate = true
        // Starts GONE so it takes no space until setLoading is called; after that it is only ever
        // VISIBLE or INVISIBLE.
        visibility = GONE
    }
    private var child: View? = null

    init {
        addView(progressBar, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * ViewGroup routes its other addView overloads here, so this check also covers children
     * inflated from XML and the spinner added in init.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Any ProgressBar passes without being tracked as the content child.
        if (child !is ProgressBar) {
            if (this.child != null) {
                // A second non-ProgressBar child throws instead of replacing the first.
                throw IllegalArgumentException("${this::class.simpleName} can only contain one child")
            }

            this.child = child
        }
        super.addView(child, index, params)
    }

    fun setLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps both views measured, so the frame does not resize
        // between states.
        progressBar.visibility = if (isLoading) VISIBLE else INVISIBLE
        child?.visibility = if (isLoading) INVISIBLE else VISIBLE
    }
}
