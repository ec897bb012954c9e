/*
 * Renders a preparing order as a rounded card whose look reflects two flags: whether the order has
 * been read and whether the list holds a cancelled order. Either flag dims every child to 0.7
 * alpha and drops the elevation to zero; with both false, children are fully opaque and the card
 * uses the default card elevation. Only isRead also switches the read badge, the order number's
 * colour and its font.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewPreparingOrderItemBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.dp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class PreparingOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    companion object {
        private const val UNREAD_ALPHA = 1f
        private const val READ_ALPHA = 0.7f
        private const val READ_ELEVATION = 0f

        private fun unreadElevation(context: Context): Float =
            context.resources.getDimensionPixelSize(R.dimen.cardview_default_elevation)
                .toFloat()
    }

    /**
     * The setter applies alpha and elevation with the current sibling flag, then the read styling,
     * so the card matches both flags.
     */
    var isRead = false
        set(value) {
            field = value
            updateAlpha(value, hasCancelledSibling)
            setIsRead(field)
        }

    var hasCancelledSibling = false
        set(value) {
            field = value
            updateAlpha(isRead, value)
        }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card and
     * are what updateAlpha dims.
     */
    private val binding = ViewPreparingOrderItemBinding.inflate(layoutInflater, this, true)

    init {
        radius = 7.dp.toFloat()
    }

    private fun updateAlpha(read: Boolean, hasCancelledOrder: Boolean) {
        cardElevation = if (read || hasCancelledOrder) READ_ELEVATION else unreadElevation(context)
        children.forEach { it.alpha = if (read || hasCancelledOrder) READ_ALPHA else UNREAD_ALPHA }
    }

    /**
     * Calling this directly changes only the read styling; unlike assigning isRead, it leaves
     * alpha, elevation and the stored flag untouched.
     */
    fun setIsRead(isRead: Boolean) {
        binding.imageViewRead.isVisible = isRead
        binding.textViewRead.isVisible = isRead
        val textColor = if (isRead) R.color.textGray else R.color.colorBlack
        binding.textViewOrderNumber.setTextColor(ContextCompat.getColor(context, textColor))
        val textFont = if (isRead) R.font.font_roboto_regular else R.font.font_roboto_bold
        binding.textViewOrderNumber.typeface = ResourcesCompat.getFont(context, textFont)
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

    fun setIsLate(isLate: Boolean) {
        binding.textViewLate.isVisible = isLate
    }
}
