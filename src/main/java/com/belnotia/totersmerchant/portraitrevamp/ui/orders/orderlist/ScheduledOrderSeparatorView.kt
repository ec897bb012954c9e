/*
 * Section header row for scheduled orders. It is built on ConstraintLayout, inflates its layout
 * into itself and sets a title text.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.belnotia.totersmerchant.databinding.ViewOrderSeparatorBinding

class ScheduledOrderSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This is public, so callers can reach the inflated views directly as well as through setText.
     */
    val binding = ViewOrderSeparatorBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    fun setText(text: CharSequence?) {
        binding.textViewTitle.text = text
    }
}
