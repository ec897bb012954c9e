/*
 * Renders one order line's details: special instructions, addon groups, totals before and after
 * modification, an additional charge and the currency. Strike-through styling marks removed items.
 * The public strikeThroughAll flag is read by setSpecialInstructions, setOrderAddonGroups and
 * setTotals, so it has to be set before them to take effect. Currency and additional charge go
 * into binding variables, while the other setters write views directly. checkShouldShowPriceSpace
 * reads instruction visibility, so it belongs after setSpecialInstructions.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.databinding.ViewOrderItemDetailsBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.applyStrikeThrough
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setAlphaByEnabledState
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.strikeThroughAllTexts

class OrderItemDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = ViewOrderItemDetailsBinding.inflate(layoutInflater, this, true)

    /**
     * setOrderAddonGroups applies this only when true, so setting it back to false does not clear
     * strike-through already drawn on addon texts.
     */
    var strikeThroughAll: Boolean = false

    init {
        // Default styling only; setTotals recomputes strike-through from the adjusted total and
        // strikeThroughAll.
        binding.textViewTotalPriceBeforeModifications.applyStrikeThrough(true)
    }

    fun setSpecialInstructions(instructions: CharSequence?, strikeThrough: Boolean) = with(binding) {
        // Blank text such as spaces hides both title and body, though the raw text is still set.
        textViewSpecialInstructionsTitle.isVisible = !instructions.isNullOrBlank()
        textViewSpecialInstructions.isVisible = !instructions.isNullOrBlank()
        textViewSpecialInstructions.text = instructions ?: ""

        listOf(textViewSpecialInstructionsTitle, textViewSpecialInstructions).forEach {
            // Struck through when the whole item is removed or when the caller asks for it.
            it.applyStrikeThrough(strikeThroughAll || strikeThrough)
        }
    }

    fun setAdditionalCharge(additionalCharge: Double) {
        binding.setAdditionalCharge(additionalCharge)
    }

    fun setOrderAddonGroups(orderAddonGroups: List<UIOrderAddonGroup>, currency: Currency) {
        // An empty list hides the container, but bind still runs with it.
        binding.llModificationsContainer.isVisible = orderAddonGroups.isNotEmpty()
        binding.llModificationsContainer.bind(orderAddonGroups, currency)
        if (strikeThroughAll) binding.llModificationsContainer.strikeThroughAllTexts(
            strikeThroughAll
        )
    }

    /**
     * The bottom space is shown when either instruction view is visible; setSpecialInstructions
     * gives both the same visibility.
     */
    fun checkShouldShowPriceSpace(): Unit = with(binding) {
        listOf(textViewSpecialInstructionsTitle, textViewSpecialInstructions)
            .none { it.isVisible }
            .also { barrierBottomSpace.isVisible = !it }
    }

    fun setAdjustedTotalPrice(totalPrice: CharSequence?) {
        binding.textViewTotalPrice.text = totalPrice
    }

    fun setTotalPrice(totalPrice: CharSequence?) {
        binding.textViewTotalPriceBeforeModifications.text = totalPrice
    }

    /**
     * With total "$10" and adjusted "$8", the adjusted price shows and "$10" turns gray at half
     * alpha, struck through. With a null or blank adjusted total, that view hides and "$10" stays
     * black at full alpha, struck only if strikeThroughAll.
     */
    fun setTotals(total: CharSequence?, adjustedTotal: CharSequence?) = with(binding) {
        setTotalPrice(total)
        setAdjustedTotalPrice(adjustedTotal)

        val hasAdjustedTotal = !adjustedTotal.isNullOrBlank()
        textViewTotalPrice.isVisible = hasAdjustedTotal

        textViewTotalPriceBeforeModifications.setTextColor(
            ContextCompat.getColor(
                context,
                if (hasAdjustedTotal) R.color.colorGray else R.color.colorBlack
            )
        )
        textViewTotalPriceBeforeModifications.alpha = if (hasAdjustedTotal) 0.5f else 1f
        textViewTotalPriceBeforeModifications.applyStrikeThrough(
            hasAdjustedTotal || strikeThroughAll
        )
    }

    fun setCurrency(currency: Currency) {
        binding.setCurrency(currency)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Clickability follows the enabled state together with the alpha update.
        isClickable = enabled
        setAlphaByEnabledState()
    }
}
