/*
 * Header row that shows an addon group's title and item count text, building its child views from
 * a layout when constructed.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnotia.totersmerchant.databinding.ViewOrderAddonGroupHeaderBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class OrderAddonGroupHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = ViewOrderAddonGroupHeaderBinding.inflate(layoutInflater, this)

    private val titleView = binding.textViewTitle
    private val itemCountView = binding.textViewItemCount

    /**
     * Both properties pass straight through to the text views and keep no state of their own.
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) { titleView.text = value }

    var itemCount: CharSequence?
        get() = itemCountView.text
        set(value) { itemCountView.text = value }
}
