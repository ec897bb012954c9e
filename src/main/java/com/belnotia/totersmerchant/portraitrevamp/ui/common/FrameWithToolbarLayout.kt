/*
 * Wraps any XML children in a screen frame with a toolbar. The layout inflates its own back arrow,
 * title, guide and frame container, and every other child added to it is moved into the frame
 * container at full size. setTitle and setOnBackPressedListener reach the toolbar views through
 * the public binding.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewFrameWithToolbarBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener

class FrameWithToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: ViewFrameWithToolbarBinding =
        ViewFrameWithToolbarBinding.inflate(layoutInflater, this)

    companion object {
        // Ids of the views this layout's own inflation adds. While that inflation runs, binding is
        // not yet assigned, so these views go to super instead of into the frame.
        private val internalIds = listOf(
            R.id.frame_container, // FrameLayout
            R.id.guide_toolbar_bottom,
            R.id.image_view_arrow,
            R.id.text_view_page_title
        )
    }

    /**
     * For children routed into the frame, the passed params are replaced by match-parent frame
     * params. A child with no id also goes into the frame.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id in internalIds) {
            super.addView(child, index, params)
        } else {
            binding.frameContainer.addView(
                child,
                index,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    fun setTitle(title: CharSequence) {
        binding.textViewPageTitle.text = title
    }

    fun setOnBackPressedListener(listener: OnClickListener) {
        binding.imageViewArrow.setOnSafeClickListener(listener)
    }
}
