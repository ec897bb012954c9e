/*
 * A rounded card for a new order with setters for the order number, customer name and prepare-by
 * text, and for marking the order as scheduled. NewOrderViewHolder calls all of them on each bind.
 * setHasCancelledSibling dims the card when the list holds a cancelled order: it drops the
 * elevation to 0 and sets each child's alpha to 0.7. Passing false restores alpha 1 and the
 * default card elevation, which is read from resources each time.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewNewOrderItemBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class NewOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewNewOrderItemBinding.inflate(
        layoutInflater, this, true
    )

    init {
        radius = getDp(7).toFloat()
    }

    fun setScheduledVisible(isVisible: Boolean) {
        binding.scheduledText.isVisible = isVisible

        // The prepare-by text turns purple while the scheduled label shows and gray otherwise.
        // Both branches set a color, so a recycled card never keeps the previous order's color.
        @ColorRes val colorRes = if (isVisible) R.color.colorScheduledPurple else R.color.textGray
        val color = ContextCompat.getColor(context, colorRes)
        binding.textViewPrepareBy.setTextColor(color)
    }

    fun setOrderNumber(text: CharSequence?) {
        binding.textViewOrderNumber.text = text
    }

    fun setCustomerName(text: CharSequence?) {
        binding.textViewCustomerName.text = text
    }

    fun setPrepareBy(text: CharSequence?) {
        binding.textViewPrepareBy.text = text
    }

    fun setHasCancelledSibling(hasCancelledSibling: Boolean) {
        cardElevation = if (hasCancelledSibling) DISABLED_ELEVATION else enabledElevation(context)
        // Only direct children are faded, to 0.7 when dimmed and 1 otherwise, so the card
        // background itself stays opaque.
        children.forEach { child ->
            child.alpha = if (hasCancelledSibling) DISABLED_ALPHA else ENABLED_ALPHA
        }
    }

    companion object {

        private const val DISABLED_ELEVATION = 0f
        private const val DISABLED_ALPHA = 0.7f
        private const val ENABLED_ALPHA = 1f

        /**
         * The default card elevation dimension is read as a whole pixel size and then turned into
         * a float for cardElevation.
         */
        private fun enabledElevation(context: Context): Float {
            return context.resources
                .getDimensionPixelSize(R.dimen.cardview_default_elevation)
                .toFloat()
        }
    }
}
