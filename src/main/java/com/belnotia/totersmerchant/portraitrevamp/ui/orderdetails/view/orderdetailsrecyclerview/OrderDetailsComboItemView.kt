/*
 * Renders one item of a combo as a rounded, elevated card. It shows a header with the item name,
 * combo step title and image, a list of addon groups, and optional special instructions.
 * setComboItem converts the item's addon categories into UI groups using the currency reference
 * and hides the list when there are none. It then binds the groups and passes additionalInfo on to
 * setSpecialInstructions.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsComboItemBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUIOrderAddonGroups

class OrderDetailsComboItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewOrderDetailsComboItemBinding.inflate(layoutInflater, this)

    init {
        radius = getDp(10).toFloat()
        elevation = getDp(2).toFloat()
        // Addons inside a combo item are shown plain, without highlighting or strike-through.
        binding.llModificationsContainer.highlightAddons = false
        binding.llModificationsContainer.strikeThroughAddons = false
    }

    fun setComboItem(orderDetail: OrderDetail, currency: Currency) {
        with(binding) {
            viewHeader.setItemName(orderDetail.item.itemName)
            viewHeader.setComboStepName(orderDetail.comboStep?.title)
            viewHeader.setImageUrl(orderDetail.item.image)

            val orderAddonGroups = orderDetail
                .orderAddonsCategories
                .toUIOrderAddonGroups(currency.ref)

            // The list is hidden when the conversion yields no groups, but bind still runs in both
            // cases.
            llModificationsContainer.isVisible = orderAddonGroups.isNotEmpty()
            llModificationsContainer.bind(orderAddonGroups, currency)
            setSpecialInstructions(orderDetail.additionalInfo)}
    }

    fun setSpecialInstructions(specialInstructions: CharSequence?) {
        with(binding) {
            // The title and the text share one condition, so null, empty or whitespace-only
            // instructions such as "  " hide both. The text is still assigned either way.
            textViewSpecialInstructionsTitle.isVisible =
                specialInstructions != null && specialInstructions.isNotBlank()
            textViewSpecialInstructions.isVisible =
                specialInstructions != null && specialInstructions.isNotBlank()
            textViewSpecialInstructions.text = specialInstructions
        }
    }
}
