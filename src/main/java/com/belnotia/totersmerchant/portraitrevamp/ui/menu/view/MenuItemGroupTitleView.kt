/*
 * Compound header for a group of menu items. It inflates its own layout into itself, and its two
 * text properties read and write the title and item-count labels directly, so the view keeps no
 * state of its own.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.belnotia.totersmerchant.databinding.ViewMenuItemGroupTitleBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class MenuItemGroupTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewMenuItemGroupTitleBinding.inflate(layoutInflater, this)

    var title
        get() = binding.textViewTitle.text
        set(value) {
            binding.textViewTitle.text = value
        }

    /**
     * Takes ready-made text. The count is formatted by the caller, for example as a localized
     * item-count string.
     */
    var itemCount
        get() = binding.textViewItemCount.text
        set(value) {
            binding.textViewItemCount.text = value
        }

}
