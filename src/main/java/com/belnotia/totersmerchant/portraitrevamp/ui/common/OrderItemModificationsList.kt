/*
 * Builds a vertical list of addon groups for an order item. Each group gets a title row followed
 * by one row per addon unit. Each addon is split into units whose quantity did not change, shown
 * in the normal style, and units that differ between the selected and preselected quantities. The
 * differing units are styled by `getAddonStyle` as added or removed. The two public flags change
 * that styling and must be set before `bind` to take effect.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsModificationCategoryTitleBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsModificationItemBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.applyStrikeThrough
import com.belnotia.totersmerchant.utils.GeneralUtils
import kotlin.math.max
import kotlin.math.min

class OrderItemModificationsList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * When false, added units are not shown in green and fall through to the strike-through rule.
     */
    var highlightAddons: Boolean = true
    /**
     * When false, differing units that are not highlighted render in the normal style.
     */
    var strikeThroughAddons: Boolean = true

    init {
        orientation = VERTICAL
    }

    /**
     * Clears all rows and rebuilds them, so calling it again replaces the previous contents
     * instead of appending.
     */
    fun bind(orderAddonGroups: List<UIOrderAddonGroup>, currency: Currency) {
        removeAllViews()

        orderAddonGroups.forEachIndexed { index, orderItem ->
            val binding = ViewOrderDetailsModificationCategoryTitleBinding.inflate(layoutInflater)
            binding.textViewTitle.text = orderItem.title

            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Every group title except the first gets an 8dp gap above it.
            if (index > 0) {
                lp.topMargin = getDp(8)
            }

            addView(binding.root, lp)

            // Unchanged quantities are shown right away; the changed remainder is appended after the group's addons
            val mutatedAddons = arrayListOf<Pair<UIOrderAddon, AddonStyle>>()
            orderItem.addons.forEach { addon ->
                val normalQuantityCount = min(addon.selectedQuantity, addon.preSelectedQuantity)
                val strikeThroughQuantityCount = max(addon.selectedQuantity,
                    addon.preSelectedQuantity
                ) - normalQuantityCount
                mutatedAddons.addAll(
                    List(strikeThroughQuantityCount) {
                        Pair(
                            addon,
                            getAddonStyle(addon)
                        )
                    }
                )
                // The list is built only for its side effect of adding one row per unchanged unit.
                List(normalQuantityCount) {
                    addAddonView(addon, currency, AddonStyle.PREEXISTING)
                }
            }

            mutatedAddons.forEach {
                addAddonView(it.first, currency, it.second)
            }
        }
    }

    /**
     * Order matters: highlighting is checked first and applies only to increases. Any other
     * differing unit is struck through when `strikeThroughAddons` is set.
     */
    private fun getAddonStyle(addon: UIOrderAddon): AddonStyle {
        return when {
            highlightAddons && addon.selectedQuantity > addon.preSelectedQuantity ->
                AddonStyle.ADDED_BY_MERCHANT
            strikeThroughAddons ->
                AddonStyle.REMOVED_BY_MERCHANT
            else -> AddonStyle.PREEXISTING
        }
    }

    private fun addAddonView(orderAddon: UIOrderAddon, currency: Currency, style: AddonStyle) {
        val binding = ViewOrderDetailsModificationItemBinding.inflate(layoutInflater)
        addView(binding.root)
        bind(binding, orderAddon, currency, style)
    }

    private fun bind(
        binding: ViewOrderDetailsModificationItemBinding,
        orderAddon: UIOrderAddon,
        currency: Currency,
        style: AddonStyle,
    ) {
        // Removed units are drawn at half opacity.
        binding.root.alpha = getAlpha(style)

        val title = orderAddon.title
        val price = orderAddon.price
        // A price of zero or less produces no text, and the price view is hidden below.
        val formattedPrice =
            if (price > .0f) {
                "+" + GeneralUtils.formatPrice(price, context, currency.ref, true)
            } else {
                ""
            }

        binding.textViewName.text = title
        binding.textViewName.setTextColor(getTitleTextColor(style))
        binding.textViewName.applyStrikeThrough(getShouldStrikeThrough(style))

        binding.textViewTotalPrice.isVisible = price > .0f
        binding.textViewTotalPrice.setTextColor(getPriceTextColor(style))
        binding.textViewTotalPrice.applyStrikeThrough(getShouldStrikeThrough(style))
        binding.textViewTotalPrice.text = formattedPrice
    }

    /**
     * Added units get a green title, and all other units stay black.
     */
    private fun getTitleTextColor(style: AddonStyle): Int {
        @ColorRes
        val colorRes = when (style) {
            AddonStyle.ADDED_BY_MERCHANT -> R.color.colorGreen
            AddonStyle.REMOVED_BY_MERCHANT,
            AddonStyle.PREEXISTING,
            -> R.color.colorBlack
        }

        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Added units get a green price, and all other units stay gray.
     */
    private fun getPriceTextColor(style: AddonStyle): Int {
        @ColorRes
        val colorRes = when (style) {
            AddonStyle.ADDED_BY_MERCHANT -> R.color.colorGreen
            AddonStyle.REMOVED_BY_MERCHANT,
            AddonStyle.PREEXISTING,
            -> R.color.textGray
        }

        return ContextCompat.getColor(context, colorRes)
    }

    private fun getShouldStrikeThrough(style: AddonStyle): Boolean {
        return when (style) {
            AddonStyle.REMOVED_BY_MERCHANT -> true
            else -> false
        }
    }

    private fun getAlpha(style: AddonStyle): Float {
        return when (style) {
            AddonStyle.REMOVED_BY_MERCHANT -> 0.5f
            else -> 1f
        }
    }

    /**
     * The display style for one addon row: unchanged, removed by the merchant, or added by the
     * merchant.
     */
    private enum class AddonStyle {

        PREEXISTING, REMOVED_BY_MERCHANT, ADDED_BY_MERCHANT

    }

}
