/*
 * Card view for one menu item. It inflates its layout into itself, rounds its corners, and exposes
 * title, price and image setters, plus one method that restyles the whole card from an
 * availability state. That method derives the dimming, the strike-through, the availability badge
 * and its text, and the red background for hidden items from that single state. Because of this,
 * all the visual flags change together when a recycled card is rebound.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewMenuItemBinding
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.model.Hidden
import com.belnotia.totersmerchant.portraitrevamp.model.Unavailable
import com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.setImageUrl
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.applyStrikeThrough
import com.belnotia.totersmerchant.utils.DateHelper

class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewMenuItemBinding.inflate(layoutInflater, this)

    init {
        // The card radius and the image rounding in setImage both use 10 dp, so their corners
        // match.
        setRadius(getDp(10).toFloat())
        elevation = 0f
    }

    var title
        get() = binding.textViewTitle.text
        set(value) {
            binding.textViewTitle.text = value
        }

    var price
        get() = binding.textViewPrice.text
        set(value) {
            binding.textViewPrice.text = value
        }

    fun setImage(url: String) {
        binding.imageViewItem.setImageUrl(url, getDp(10))
    }

    /**
     * Hidden items also count as unavailable here. Anything that is not Available is dimmed,
     * struck through and shows the badge, while only Hidden switches to the red tint and red
     * background.
     */
    fun setVisibilityModifiers(availability: Availability) {
        val itemAvailable = availability is Available
        val itemUnavailable = !itemAvailable
        val itemHidden = availability is Hidden

        setDisabledState(itemAvailable)
        binding.textViewTitle.applyStrikeThrough(itemUnavailable)
        binding.textViewPrice.applyStrikeThrough(itemUnavailable)
        binding.constraintLayoutAvailabilityIndicator.isVisible = itemUnavailable
        // When the state is Available, the badge text is left as it was. This is harmless because
        // the badge is hidden in that case.
        if (itemHidden) {
            binding.textViewItemAvailability.setText(R.string.item_hidden_from_menu)
        } else if (availability is Unavailable) {
            binding.textViewItemAvailability.text = getUnavailabilityText(availability.unavailableUntil)
        }
        binding.constraintLayoutAvailabilityIndicator.backgroundTintList =
            if (itemHidden) {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.imperialRed))
            } else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textGray))
            }
        binding.constraintLayoutItemInfo.background =
            if (itemHidden) {
                ContextCompat.getDrawable(context, R.drawable.bg_red_10_10)
            } else {
                null
            }
    }

    private fun getUnavailabilityText(unavailableUntil: Long?): String {
        // A null or non-positive value means no end time is known, so the open-ended message is
        // used. A positive value is formatted twice: once as weekday, month and day, and once as a
        // 12-hour time with an AM/PM marker.
        return if (unavailableUntil != null && unavailableUntil > 0) {
            context.getString(
                R.string.menu_item_unavailable_until,
                DateHelper.formatDateTime(context, unavailableUntil, "EEEE, MMMM dd"),
                DateHelper.formatDateTime(context, unavailableUntil, "hh:mma")
            )
        } else {
            context.getString(R.string.unavailable_until_further_notice)
        }
    }

    /**
     * Sets title, price and image to half opacity when the item is not available and back to full
     * opacity otherwise, so a reused card never stays faded.
     */
    private fun setDisabledState(itemAvailable: Boolean) {
        listOf<View>(
            binding.textViewTitle,
            binding.textViewPrice,
            binding.imageViewItem,
        ).forEach { view ->
            view.alpha = if (itemAvailable) 1f else 0.5f
        }
    }

}
