/*
 * Renders a tappable option card with an icon, a title and an optional undo area, configured
 * either from XML attributes or through setters. The init block reads the styleable attributes
 * once and routes each present value through the same public setter that code would call. Click
 * listeners attach to the inner card and undo container rather than to the outer layout.
 * setEnabled keeps both targets' clickability and the view's alpha in step with the enabled flag.
 * Two binding adapters let data-binding layouts drive the undo area.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewEditOrderItemOptionBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setAlphaByEnabledState
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener

class EditOrderItemOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing true attaches the inflated layout's views as children of this ConstraintLayout.
     */
    private val binding = ViewEditOrderItemOptionBinding.inflate(
        layoutInflater,
        this,
        true
    )

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * when these setters run.
     */
    init {
        val ta =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.EditOrderItemOptionView,
                defStyleAttr,
                defStyleRes
            )
        // Indices into the EditOrderItemOptionView styleable
        if (ta.hasValue(2)) {
            // getString can return null here, which setTitle accepts as an empty title.
            setTitle(ta.getString(2))
        }
        if (ta.hasValue(1)) {
            setIconTint(ta.getColor(1, 0))
        }
        if (ta.hasValue(0)) {
            // The tint is applied before the icon, and the ImageView's color filter stays in
            // effect when the drawable is replaced.
            setIcon(ta.getResourceId(0, 0))
        }
        if (ta.hasValue(3)) {
            setTitleTextColor(ta.getColor(3, 0))
        }
        if (ta.hasValue(4)) {
            setClickableBackgroundColor(ta.getColor(4, 0))
        }
        // The TypedArray is released only after every index has been read.
        ta.recycle()
    }

    fun setIcon(iconResId: Int) {
        binding.imageViewIcon.setImageResource(iconResId)
    }

    fun setIconTint(color: Int) {
        binding.imageViewIcon.setColorFilter(color)
    }

    fun setTitle(title: CharSequence?) {
        binding.textViewTitle.text = title
    }

    fun setTitleTextColor(color: Int) {
        binding.textViewTitle.setTextColor(color)
    }

    fun setClickableBackgroundColor(backgroundColor: Int) {
        binding.cardViewButton.setCardBackgroundColor(backgroundColor)
    }

    fun setUndoVisible(isVisible: Boolean) {
        binding.constraintLayoutUndoContainer.isVisible = isVisible
    }

    fun setOnUndoClickedListener(listener: OnClickListener) {
        binding.constraintLayoutUndoContainer.setOnSafeClickListener(listener)
        // Clickability is fixed to the enabled state at the time of attaching, and later
        // setEnabled calls update it.
        binding.constraintLayoutUndoContainer.isClickable = isEnabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener goes to the card, so taps on the undo area do not trigger it.
        binding.cardViewButton.setOnSafeClickListener(listener)
        binding.cardViewButton.isClickable = isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        // The super call runs first so that isEnabled already holds the new value when it is
        // copied below.
        super.setEnabled(enabled)
        binding.constraintLayoutUndoContainer.isClickable = isEnabled
        binding.cardViewButton.isClickable = isEnabled
        // Alpha is adjusted after the flags change so the visual state matches clickability.
        setAlphaByEnabledState()
    }

}

/**
 * This lets a layout bind onUndoClicked to the view's own setter.
 */
@BindingAdapter("onUndoClicked")
fun setOnUndoClickedListener(view: EditOrderItemOptionView, listener: View.OnClickListener) {
    view.setOnUndoClickedListener(listener)
}

/**
 * This maps the isUndoVisible layout attribute to showing or hiding the undo container.
 */
@BindingAdapter("isUndoVisible")
fun setIsUndoVisible(view: EditOrderItemOptionView, isVisible: Boolean) {
    view.setUndoVisible(isVisible)
}
