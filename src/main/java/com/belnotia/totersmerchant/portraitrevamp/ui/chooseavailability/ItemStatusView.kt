/*
 * A ConstraintLayout that shows an item status row: a title, an optional start icon, a
 * description, footer text and a date image. Each public property reads and writes its child view
 * directly, so no state is kept outside the views. Construction inflates the layout, applies any
 * values given in XML through those same properties, then sets the selector background.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewOrderItemStatusBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

/**
 * The overloads let XML inflation call the (Context, AttributeSet) constructor, with defStyleAttr
 * and defStyleRes defaulting to 0.
 */
class ItemStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this view as parent attaches the layout's children to this ConstraintLayout;
     * the child fields below are initialised in order after it, before init runs.
     */
    private val binding = ViewOrderItemStatusBinding.inflate(layoutInflater, this)
    private val titleView = binding.textViewTitle
    private val startIconView = binding.imageViewStartIcon
    private val descriptionView = binding.textViewDescription
    private val footerTextView = binding.textViewFooter
    private val footerView = binding.textViewFooter
    private val dateImageView = binding.imageViewDate

    var title: CharSequence?
        get() = titleView.text
        set(value) { titleView.text = value }
    var isStartIconVisible: Boolean
        get() = startIconView.isVisible
        set(value) { startIconView.isVisible = value }
    var description: CharSequence?
        get() = descriptionView.text
        set(value) { descriptionView.text = value }
    var footerText: CharSequence?
        get() = footerTextView.text
        set(value) { footerTextView.text = value }
    var isFooterVisible: Boolean
        get() = footerView.isVisible
        set(value) { footerView.isVisible = value }
    var isDateImageVisible: Boolean
        get() = dateImageView.isVisible
        set(value) { dateImageView.isVisible = value }

    init {
        // Indices into R.styleable.OrderItemStatusView
        context.obtainStyledAttributes(attrs, R.styleable.OrderItemStatusView, 0, 0).apply {
            // Each attribute is applied only when present, so an absent one leaves the inflated
            // layout's default; for example, with only index 1 set, only the description changes.
            if (hasValue(6)) {
                title = getString(6)
            }
            if (hasValue(5)) {
                isStartIconVisible = getBoolean(5, false)
            }
            if (hasValue(4)) {
                getResourceId(4, 0).also { resId ->
                    binding.imageViewStartIcon.setImageResource(resId)
                }
            }
            if (hasValue(1)) {
                description = getString(1)
            }
            if (hasValue(2)) {
                footerText = getString(2)
            }
            if (hasValue(3)) {
                isFooterVisible = getBoolean(3, false)
            }
            if (hasValue(0)) {
                isDateImageVisible = getBoolean(0, false)
            }
            // The TypedArray must be recycled after the last read and not used afterwards.
            recycle()
        }
        // This runs after the superclass constructor, so it replaces any background that
        // android:background supplied in XML.
        setBackgroundResource(R.drawable.selector_order_item_status)
    }
}
