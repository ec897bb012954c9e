/*
 * Builds a card that shows a title and an icon from its inflated layout, taking either one from
 * XML attributes when they are set. Selection drives the look: setSelected changes the icon tint,
 * background color and elevation together, so appearance follows isSelected alone.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewOrderTypeBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.dp

class OrderTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card; it is
     * declared before init because init calls setTitle and setImageIcon, which need it.
     */
    private val binding: ViewOrderTypeBinding =
        ViewOrderTypeBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        // A missing attribute leaves that view as the layout defines it; the typed array is
        // recycled after both reads.
        context.obtainStyledAttributes(attrs, R.styleable.OrderTypeView, 0, 0).apply {
            if (hasValue(R.styleable.OrderTypeView_title)) {
                setTitle(getString(R.styleable.OrderTypeView_title))
            }
            if (hasValue(R.styleable.OrderTypeView_image_icon)) {
                setImageIcon(getResourceId(R.styleable.OrderTypeView_image_icon, 0))
            }
        }.recycle()

        clipToOutline = false
    }

    fun setTitle(title: CharSequence?) {
        binding.textViewTitle.text = title
    }

    fun setImageIcon(resId: Int) {
        binding.imageViewIcon.setImageResource(resId)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)

        if (this.isSelected) {
            // Clearing the filter shows the icon in its own colors again.
            binding.imageViewIcon.colorFilter = null

            // Set Selected
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            cardElevation = 7.dp.toFloat()
        } else {
            binding.imageViewIcon.setColorFilter(ContextCompat.getColor(context, R.color.textGray))

            // Remove Selected
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightGray))
            cardElevation = 0f
        }
    }
}
