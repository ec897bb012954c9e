/*
 * Shows a whole combo order line as a card with a header, the nested combo items, a formatted
 * total and a removed state. The header is built from the item's quantity, unit, image, name and
 * unit price. setOrderDetail drives the steps in order: header, then combo items flattened from
 * every combo entry's orderDetail lists, then total, then setIsRemoved. Because setIsRemoved comes
 * last, it styles the item list as it stands after the rebind.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsComboBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.common.setHeaderDetails
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.applyStrikeThrough
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.strikeThroughAllTexts
import com.belnotia.totersmerchant.utils.GeneralUtils

class OrderDetailsComboView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewOrderDetailsComboBinding.inflate(layoutInflater, this)

    init {
        radius = getDp(10).toFloat()
        elevation = getDp(2).toFloat()
        // Clipping is off on the item list and content container so the nested cards can draw
        // outside their bounds.
        binding.llComboItems.clipToOutline = false
        binding.llComboItems.clipChildren = false
        binding.contentContainer.clipToOutline = false
        binding.contentContainer.clipChildren = false
    }

    fun setOrderDetail(orderDetail: OrderDetail, currency: Currency) {
        // Quantity is passed twice as a double, and a missing unit price becomes 0.0. An item that
        // was not found is flagged with !isFound.
        binding.constraintLayoutItemInfo.setHeaderDetails(
            currency,
            orderDetail.quantity.toDouble(),
            orderDetail.quantity.toDouble(),
            orderDetail.item?.measurementUnit,
            orderDetail.item?.measurementValue,
            orderDetail.item?.unitsInPack,
            !orderDetail.isFound,
            false,
            false,
            orderDetail.item?.image,
            0,
            orderDetail.item.itemName,
            orderDetail.storeItem.unitPrice ?: 0.0,
            false
        )

        setComboItems(
            comboItems = orderDetail.combo.flatMap { it.orderDetail },
            currency = currency
        )

        setTotal(orderDetail.total.toDouble(), currency)
        setIsRemoved(!orderDetail.isFound)
    }

    fun setComboItems(comboItems: List<OrderDetail>, currency: Currency) {
        binding.llComboItems.isVisible = comboItems.isNotEmpty()
        binding.llComboItems.setComboItems(comboItems, currency)
    }

    fun setTotal(total: Double, currency: Currency) {
        binding.textViewTotal.text =
            GeneralUtils.formatPrice(total, context, currency.ref, true)
    }

    fun setIsRemoved(isRemoved: Boolean) {
        with(binding) {
            textViewItemRemoved.isVisible = isRemoved
            llComboItems.strikeThroughAllTexts(isRemoved)
            // A removed combo dims the items and the total to half opacity and strikes through
            // their text. Passing false restores full opacity and plain text, so the same view can
            // be rebound to a line that is not removed.
            llComboItems.alpha = if (isRemoved) 0.5f else 1f
            textViewTotal.applyStrikeThrough(isRemoved)
            textViewTotal.alpha = if (isRemoved) 0.5f else 1f
        }
    }
}
