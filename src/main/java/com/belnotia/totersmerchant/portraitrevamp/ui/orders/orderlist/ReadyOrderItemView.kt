/*
 * Card view for a ready order. It inflates its own layout into itself and offers setters that
 * write the order number, the customer name, and a status icon with its text into the inflated
 * views.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.databinding.ViewReadyOrderItemBinding
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.utils.dp
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.getDrawable
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.format

class ReadyOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this card.
     */
    private val binding = ViewReadyOrderItemBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    init {
        radius = 7.dp.toFloat()
    }

    /**
     * The icon and the label both come from the same OrderStatus through extension functions.
     * shopperName is only passed on to the text formatting.
     */
    fun setOrderStatus(status: OrderStatus, shopperName: String?) {
        binding.imageViewStatus.setImageDrawable(status.getDrawable(context))
        binding.textViewStatus.text = status.format(context, shopperName)
    }

    fun setOrderNumber(text: CharSequence?) {
        binding.textViewOrderNumber.text = text
    }

    fun setCustomerName(text: CharSequence?) {
        binding.textViewCustomerName.text = text
    }
}
