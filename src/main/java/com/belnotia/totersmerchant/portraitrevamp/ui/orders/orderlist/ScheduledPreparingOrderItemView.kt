/*
 * Card view for a scheduled order being prepared, whose look depends on two flags: isRead and
 * hasCancelledSibling. Each flag's setter stores its value and then calls updateAlpha with both
 * flags, so elevation and child alpha match the pair after whichever setter ran last. The isRead
 * setter also restyles the icon, the read label and the order-number text through setIsRead. The
 * other setters fill text fields and toggle the icon, the late label and one of two scheduled
 * indicators.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewScheduledPreparingItemBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.dp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class ScheduledPreparingOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Resolved from resources on each updateAlpha call rather than cached.
         */
        private fun unreadElevation(context: Context): Float {
            return context.resources.getDimensionPixelSize(R.dimen.cardview_default_elevation).toFloat()
        }
        private const val READ_ELEVATION = 0f
        private const val READ_ALPHA = 0.7f
        private const val UNREAD_ALPHA = 1f
    }

    private val binding = ViewScheduledPreparingItemBinding.inflate(layoutInflater, this, true)

    init {
        radius = 7.dp.toFloat()
    }

    var isRead: Boolean = false
        set(value) {
            field = value
            // This uses the current hasCancelledSibling, which may still hold an earlier value
            // until that setter runs again.
            updateAlpha(isRead = value, hasSiblingItemRead = hasCancelledSibling)
            setIsRead(field)
        }

    var hasCancelledSibling: Boolean = false
        set(value) {
            field = value
            updateAlpha(isRead = isRead, hasSiblingItemRead = value)
        }

    /**
     * The card is lifted and fully opaque only when the order is unread and there is no cancelled
     * sibling. Otherwise elevation is 0 and every direct child gets alpha 0.7. For example, isRead
     * false with hasSiblingItemRead true gives elevation 0 and alpha 0.7.
     */
    private fun updateAlpha(isRead: Boolean, hasSiblingItemRead: Boolean) {
        var elevation = 0f
        if (!isRead && !hasSiblingItemRead) {
            elevation = unreadElevation(context)
        }
        cardElevation = elevation
        children.forEach { child ->
            child.alpha = if (!isRead && !hasSiblingItemRead) UNREAD_ALPHA else READ_ALPHA
        }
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

    /**
     * This is public but changes only styling. It does not store isRead or touch elevation and
     * alpha; only the isRead setter does that.
     */
    fun setIsRead(isRead: Boolean) {
        binding.textViewRead.isVisible = isRead
        val icon = when {
            isRead -> R.drawable.ic_read_ticks
            else -> R.drawable.ic_scheduled
        }
        if (isRead) {
            binding.imageViewIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.colorOrange)
            )
        } else {
            binding.imageViewIcon.imageTintList = null
        }
        binding.imageViewIcon.setImageResource(icon)
        val textColor = if (isRead) {
            R.color.textGray
        } else {
            R.color.colorBlack
        }
        binding.textViewOrderNumber.setTextColor(ContextCompat.getColor(context, textColor))
        val font = if (isRead) {
            R.font.font_roboto_regular
        } else {
            R.font.font_roboto_bold
        }
        binding.textViewOrderNumber.typeface = ResourcesCompat.getFont(context, font)
    }

    fun setIconVisible(isVisible: Boolean) {
        binding.imageViewIcon.isVisible = isVisible
    }

    /**
     * At most one indicator shows. VIEW shows scheduledView, TEXT shows scheduledText, and
     * isVisible false hides both.
     */
    fun setScheduledViewVisible(isVisible: Boolean, type: ScheduledIndicatorType) {
        binding.scheduledView.isVisible = isVisible && type == ScheduledIndicatorType.VIEW
        binding.scheduledText.isVisible = isVisible && type == ScheduledIndicatorType.TEXT
    }

    fun setIsLate(isLate: Boolean) {
        binding.textViewLate.isVisible = isLate
    }
}
