/*
 * A reusable order item header that shows an image, title, price per item, an original count and
 * an adjusted count, plus a barcode. Callers set each part through separate setters. The original
 * count view and the adjusted count view share state: `makeOldItem` restyles the original count
 * whenever the adjusted count is shown or hidden. Because setters overwrite each other's
 * visibility and styling, the last call wins. A typical order is `setIsReplacementItem`, then the
 * count setters, then `setAdjustedItemCountVisible`.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewOrderItemHeaderBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.setImageUrl
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.applyStrikeThrough
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setChildrenAlphaByEnabledState
import kotlin.text.trim

class OrderItemHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with this view as the parent, so every child view reached through `binding` lives
     * inside this layout.
     */
    private val binding: ViewOrderItemHeaderBinding =
        ViewOrderItemHeaderBinding.inflate(layoutInflater, this)

    /**
     * Falls back to the `custom_item` string only when the title is null or blank and
     * `isCustomItem` is true. Otherwise a blank title is kept and trims to an empty string.
     */
    fun setTitle(title: CharSequence?, isCustomItem: Boolean) {
        val text = if (title.isNullOrBlank() && isCustomItem) {
            context.getString(R.string.custom_item)
        } else {
            title
        }

        // A null title stays null, which leaves the text view empty.
        binding.textViewItemName.text = text?.trim()
    }

    fun setPricePerItem(
        pricePerItem: Double,
        currencyRef: String?,
        unit: String?,
        unitCount: String?,
        unitsInPack: String?,
    ) {
        binding.textViewPricePerItem.text = QuantityHelper.formatPricePerItem(
            context,
            pricePerItem,
            currencyRef,
            unit,
            unitCount,
            unitsInPack,
        )
    }

    /**
     * For a replacement, the count is written to the adjusted count view, and `textViewItemCount`
     * keeps its previous text.
     */
    fun setBaseItemCount(
        count: Double,
        isReplacement: Boolean,
        isAdjustable: Boolean,
        unit: String?,
    ) {
        if (isReplacement) {
            setAdjustedItemCount(
                count,
                isAdjustable,
                unit,
            )
        } else {
            binding.textViewItemCount.text = QuantityHelper.formatQuantity(
                count,
                isAdjustable,
                unit,
            )
        }
    }

    fun setAdjustedItemCount(
        count: Double,
        isAdjustable: Boolean,
        unit: String?,
    ) {
        binding.textViewNewItemCount.text = QuantityHelper.formatQuantity(
            count,
            isAdjustable,
            unit,
        )
    }

    /**
     * Showing the adjusted count marks the original count as old, and hiding it restores the
     * original count's normal look.
     */
    fun setAdjustedItemCountVisible(isVisible: Boolean) {
        binding.textViewNewItemCount.isVisible = isVisible
        makeOldItem(isVisible)
    }

    /**
     * When `makeOld` is true, the count turns gray and struck through, with no background or
     * padding. When false, it is black with the green background and 12dp padding on each side.
     */
    private fun makeOldItem(makeOld: Boolean) {
        val textColor = if (makeOld) R.color.textGray else R.color.colorBlack
        val background = if (makeOld) null else ContextCompat.getDrawable(context, R.drawable.bg_green_8_10)
        val horizontalPadding = if (makeOld) 0 else getDp(12)
        binding.textViewItemCount.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding.textViewItemCount.background = background
        binding.textViewItemCount.setTextColor(ContextCompat.getColor(context, textColor))
        binding.textViewItemCount.applyStrikeThrough(makeOld)
    }

    /**
     * Hides the original count and shows the adjusted count for replacements, and colors the title
     * and price green. A later `setAdjustedItemCountVisible` call overrides the adjusted count's
     * visibility and the old-count styling set here.
     */
    fun setIsReplacementItem(isReplacementItem: Boolean) {
        makeOldItem(isReplacementItem)
        binding.textViewItemCount.isVisible = !isReplacementItem
        binding.textViewNewItemCount.isVisible = isReplacementItem
        binding.textViewItemName.setTextColor(
            ContextCompat.getColor(
                context,
                if (isReplacementItem) R.color.colorGreen
                else R.color.colorBlack,
            ),
        )
        binding.textViewPricePerItem.setTextColor(
            ContextCompat.getColor(
                context,
                if (isReplacementItem) R.color.colorGreen
                else R.color.textGray,
            ),
        )
    }

    /**
     * A null or blank URL leaves the current image untouched. Otherwise the drawable is cleared
     * first, so the previous image is not shown while the new one loads.
     */
    fun setImageUrl(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }

        binding.imageViewItem.setImageResource(0)
        binding.imageViewItem.setImageUrl(url, getDp(10))
    }

    fun setImageResource(@DrawableRes imageRef: Int) {
        binding.imageViewItem.setImageResource(imageRef)
    }

    fun setBarcode(barcode: String?) {
        binding.viewBarcode.setBarcode(barcode)
    }

    fun setBarcodeVisible(isVisible: Boolean) {
        binding.viewBarcode.isVisible = isVisible
    }

    /**
     * The children's alpha is recalculated from the enabled state that `super` has just stored.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setChildrenAlphaByEnabledState()
    }

}
