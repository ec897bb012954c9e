/*
 * A rounded card inflates the cancelled-order layout into itself and offers setters for the order
 * number and customer name. CancelledOrderViewHolder fills these on each bind, and null text
 * passes straight through to the text views.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.databinding.ViewCancelledOrderItemBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class CancelledOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing true for attach adds the inflated layout to this card as its child during
     * construction.
     */
    private val binding = ViewCancelledOrderItemBinding.inflate(layoutInflater, this, true)

    init {
        // The card uses the value getDp returns for 7 as its corner radius.
        radius = getDp(7).toFloat()
    }

    fun setOrderNumber(text: CharSequence?) {
        binding.textViewOrderNumber.text = text
    }

    fun setCustomerName(text: CharSequence?) {
        binding.textViewCustomerName.text = text
    }
}
