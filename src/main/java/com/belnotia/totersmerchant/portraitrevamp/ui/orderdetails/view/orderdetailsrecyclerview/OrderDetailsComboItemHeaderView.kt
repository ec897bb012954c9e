/*
 * A header row for one item inside a combo, inflated into a ConstraintLayout, that shows the step
 * title, the item name and an image loaded from a URL.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnotia.totersmerchant.databinding.ViewOrderComboItemHeaderBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.setImageUrl
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class OrderDetailsComboItemHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this view as the parent inflates the layout straight into it.
     */
    private val binding: ViewOrderComboItemHeaderBinding = ViewOrderComboItemHeaderBinding.inflate(layoutInflater, this)

    fun setComboStepName(title: CharSequence?) {
        binding.textViewStepTitle.text = title
    }

    fun setItemName(title: CharSequence?) {
        // Leading and trailing whitespace is removed; a null title clears the text.
        binding.textViewItemName.text = title?.trim()
    }

    fun setImageUrl(url: String?) {
        // A null or blank URL leaves the image empty.
        if (url.isNullOrBlank()) {
            // A resource id of 0 removes the drawable.
            binding.imageViewItem.setImageResource(0)
            return
        }

        // Clears the current image first so a reused view does not keep showing its earlier
        // picture while the new URL loads; getDp(10) converts 10 dp to pixels for the loader's
        // second argument.
        binding.imageViewItem.setImageResource(0)
        binding.imageViewItem.setImageUrl(url, getDp(10))
    }
}
