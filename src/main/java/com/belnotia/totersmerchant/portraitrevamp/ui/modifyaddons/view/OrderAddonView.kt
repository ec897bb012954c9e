/*
 * Shows one addon of an order as a radio or checkbox control, with a title, an optional price and
 * an arrow and text that compare the current quantity against the pre-selected one. Callers set
 * addonGroup, selectionMode and the highlight flags, then call setAddon; the quantity setter reads
 * orderAddon, so setAddon must come first. Every assignment to quantity clamps it, animates and
 * runs onQuantityChanged, which redraws the background, badge, remove button, title spans and
 * change indicator, then writes the value back into the UIOrderAddon. performAction toggles or
 * increments without telling the listener, while clearQuantity notifies onAddonChangedListener and
 * needs addonGroup to be set.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.BidiFormatter
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonGroup.SelectionMode
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ViewOrderAddonBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.utils.GeneralUtils

class OrderAddonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Picked in setAddon: BINARY when maxQuantity is at most 1, QUANTIFIABLE otherwise.
     */
    enum class CheckBoxType {
        BINARY,
        QUANTIFIABLE
    }

    private val binding = ViewOrderAddonBinding.inflate(layoutInflater, this)

    lateinit var addonGroup: UIOrderAddonGroup
    var onAddonChangedListener: OnAddonChangedListener? = null
    private lateinit var orderAddon: UIOrderAddon

    var highlightDiffs = true
    var showQuantityDiffs = true
    /**
     * Baseline quantity that diffs, strikethrough and the "customer" backgrounds are measured
     * against.
     */
    private var preSelectedQuantity = 0
    var selectionMode = SelectionMode.SINGLE_SELECT
    private var checkBoxType = CheckBoxType.BINARY
    /**
     * Runs the full redraw even when the value is unchanged; values are clamped, so with
     * maxQuantity 3, assigning 5 stores 3 and assigning -1 stores 0.
     */
    var quantity = 0
        set(value) {
            field = value.coerceIn(0, orderAddon.maxQuantity)
            // Animates the visibility changes to the remove button and change indicator made in
            // onQuantityChanged.
            TransitionManager.beginDelayedTransition(this)
            onQuantityChanged(field)
        }

    init {
        binding.textViewRemove.setOnSafeClickListener { clearQuantity() }
    }

    /**
     * preSelectedQuantity and checkBoxType are assigned before quantity because the setter's
     * redraw reads them to pick the background and indicator.
     */
    fun setAddon(orderAddon: UIOrderAddon) {
        preSelectedQuantity = orderAddon.preSelectedQuantity
        checkBoxType = if (orderAddon.maxQuantity > 1) CheckBoxType.QUANTIFIABLE else CheckBoxType.BINARY
        this.orderAddon = orderAddon
        quantity = orderAddon.selectedQuantity
    }

    private fun setTitleTextFromAddon() {
        // A price of zero or less gives null, so no price segment is added to the title.
        val formattedPrice = if (orderAddon.price > 0) String.format("+%s", GeneralUtils.formatPrice(orderAddon.price, context, orderAddon.currency, true)) else null
        setTitleText(orderAddon.title, formattedPrice)
    }

    private fun onQuantityChanged(quantity: Int) {
        binding.checkBoxAddon.setBackgroundResource(getDrawableForState())
        binding.checkBoxAddon.isSelected = quantity > 0
        // The count badge appears only for multi-select, quantifiable addons; elsewhere the
        // selected state alone shows the choice.
        binding.checkBoxAddon.text = if (quantity > 0 && isInMultipleQuantityMode()) quantity.toString() else ""
        binding.textViewRemove.visibility = if (checkBoxType == CheckBoxType.QUANTIFIABLE && quantity > 0) View.VISIBLE else View.GONE

        setTitleTextFromAddon()
        updateChangeIndicator()

        // Stores the clamped value, so the model never holds a quantity outside 0..maxQuantity.
        orderAddon.selectedQuantity = quantity
    }

    private fun updateChangeIndicator() {
        if (!highlightDiffs) {
            binding.textViewQuantityChanged.visibility = View.GONE
            binding.imageViewQuantityChanged.visibility = View.GONE
        } else {
            val presentDiff = quantity != preSelectedQuantity
            binding.textViewQuantityChanged.visibility = if (showQuantityDiffs && presentDiff && isInMultipleQuantityMode()) View.VISIBLE else View.GONE
            binding.imageViewQuantityChanged.visibility = if (showQuantityDiffs && presentDiff && isInMultipleQuantityMode()) View.VISIBLE else View.GONE
            val diff = quantity - preSelectedQuantity
            // When diff is 0 the text and arrow keep their old values, but both views were just
            // hidden because presentDiff is false.
            when {
                diff < 0 -> {
                    // Quantity decreased
                    binding.textViewQuantityChanged.text = context.getString(R.string.quantity_decreased_from, preSelectedQuantity)
                    // The arrow is turned 90 degrees one way for a decrease and the other way for
                    // an increase; in an RTL locale the multiplier of -1 swaps them, so a decrease
                    // becomes -90.
                    binding.imageViewQuantityChanged.rotation = 90f * getLocaleRotationMultiplier()
                    binding.imageViewQuantityChanged.setColorFilter(ContextCompat.getColor(context, R.color.imperialRed))
                }
                diff > 0 -> {
                    // Quantity increased
                    binding.textViewQuantityChanged.text = context.getString(R.string.quantity_increased_from, preSelectedQuantity)
                    binding.imageViewQuantityChanged.rotation = -90f * getLocaleRotationMultiplier()
                    binding.imageViewQuantityChanged.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen))
                }
            }
        }
    }

    private fun getLocaleRotationMultiplier(): Int {
        // Direction comes from the locale selected in the app session, not from this view's own
        // layout direction.
        val direction = TextUtils.getLayoutDirectionFromLocale(MerchantSessionManager.getAppSelectedLocale(context))
        return if (direction == View.LAYOUT_DIRECTION_RTL) -1 else 1
    }

    private fun getDrawableForState(): Int {
        return when (selectionMode) {
            SelectionMode.SINGLE_SELECT -> getDrawableForSingleSelectState()
            SelectionMode.MULTI_SELECT -> getDrawableForMultiSelectMode()
        }
    }

    /**
     * Depends only on the pre-selection and highlightDiffs, not on the current quantity; the
     * checked look comes from isSelected in onQuantityChanged.
     */
    private fun getDrawableForSingleSelectState(): Int {
        return if (preSelectedQuantity > 0 && highlightDiffs) {
            R.drawable.bg_addon_radiobutton_customer_selected
        } else {
            R.drawable.bg_addon_radiobutton_customer_unselected
        }
    }

    private fun getDrawableForMultiSelectMode(): Int {
        return when (checkBoxType) {
            CheckBoxType.BINARY -> getDrawableForBinaryState()
            CheckBoxType.QUANTIFIABLE -> getDrawableForQuantifiableState()
        }
    }

    private fun getDrawableForBinaryState(): Int {
        val wasPreSelected = preSelectedQuantity > 0
        return when {
            // With highlighting off, every binary checkbox uses the same background whatever its
            // pre-selection.
            !highlightDiffs -> R.drawable.bg_addon_checkbox_binary_all_highlighted
            wasPreSelected -> R.drawable.bg_addon_checkbox_selected_binary_customer
            else -> R.drawable.bg_addon_checkbox_selected_binary_merchant
        }
    }

    private fun getDrawableForQuantifiableState(): Int {
        val isNowSelected = quantity > 0
        return when {
            !highlightDiffs -> if (isNowSelected) R.drawable.bg_addon_checkbox_selected_quantifiable_customer else R.drawable.bg_addon_checkbox_unselected
            // Example with highlighting on: pre 2, now 3 gives the merchant background; pre 2, now
            // 2 gives the customer one; pre 2, now 0 gives preselected_unselected; pre 0, now 0
            // gives unselected.
            isNowSelected && (preSelectedQuantity <= 0 || quantity != preSelectedQuantity) -> R.drawable.bg_addon_checkbox_selected_quantifiable_merchant
            (preSelectedQuantity > 0) && isNowSelected -> R.drawable.bg_addon_checkbox_selected_quantifiable_customer
            (preSelectedQuantity > 0) -> R.drawable.bg_addon_checkbox_preselected_unselected
            else -> R.drawable.bg_addon_checkbox_unselected
        }
    }

    fun performAction() {
        // Single-select or binary addons flip between 0 and 1; quantifiable multi-select addons
        // count up and stop at maxQuantity, because the setter clamps instead of wrapping.
        if (isToggleable()) {
            toggle()
        } else {
            incrementQuantity()
        }
    }

    private fun isToggleable(): Boolean {
        return selectionMode == SelectionMode.SINGLE_SELECT || checkBoxType == CheckBoxType.BINARY
    }

    private fun isInMultipleQuantityMode(): Boolean {
        return selectionMode == SelectionMode.MULTI_SELECT && checkBoxType == CheckBoxType.QUANTIFIABLE
    }

    private fun toggle() {
        // Any nonzero quantity goes back to 0.
        quantity = if (quantity == 0) 1 else 0
    }

    private fun incrementQuantity() {
        quantity++
    }

    /**
     * Only this path calls the listener, and only when the quantity really changed, so clearing an
     * addon that is already at zero sends nothing.
     */
    fun clearQuantity() {
        val oldQuantity = quantity
        quantity = 0
        if (oldQuantity != quantity) {
            onAddonChangedListener?.onAddonChanged(orderAddon, addonGroup, oldQuantity, quantity)
        }
    }

    fun setTitleText(title: CharSequence, formattedPrice: CharSequence?) {
        val primaryTextColor = ContextCompat.getColor(context, R.color.colorBlack)
        val secondaryTextColor = ContextCompat.getColor(context, R.color.textGray)
        // Strikes through an addon that has been dropped to zero while its pre-selected quantity
        // was not zero.
        val isStrikethroughNeeded = quantity == 0 && quantity != preSelectedQuantity

        val titleText = SpannableStringBuilder()
        val foregroundSpan = ForegroundColorSpan(primaryTextColor)
        val startIndex = titleText.length
        if (isStrikethroughNeeded) {
            val strikethroughSpan = StrikethroughSpan()
            val strikeStart = titleText.length
            titleText.append(title)
            titleText.setSpan(strikethroughSpan, strikeStart, titleText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            titleText.append(title)
        }
        titleText.setSpan(foregroundSpan, startIndex, titleText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        if (formattedPrice != null) {
            // The two-space separator is left unstyled and not struck through.
            titleText.append("  ")

            val secondaryForegroundSpan = ForegroundColorSpan(secondaryTextColor)
            val secondaryForegroundStartIndex = titleText.length
            // The price is drawn at 85% of the title size in the gray colour.
            val secondaryTextSizeSpan = RelativeSizeSpan(.85f)
            val startIndex2 = titleText.length
            if (isStrikethroughNeeded) {
                val strikethroughSpan = StrikethroughSpan()
                val strikeStart = titleText.length
                titleText.append(formattedPrice)
                titleText.setSpan(strikethroughSpan, strikeStart, titleText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                titleText.append(formattedPrice)
            }
            titleText.setSpan(secondaryTextSizeSpan, startIndex2, titleText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            titleText.setSpan(secondaryForegroundSpan, secondaryForegroundStartIndex, titleText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val text = SpannedString(titleText)
        // unicodeWrap isolates the text's direction so that mixed RTL and LTR titles and prices
        // lay out correctly.
        binding.textViewAddonInfo.text = BidiFormatter.getInstance().unicodeWrap(text)
    }

}
