/*
 * Shows one addon group as a vertical list inside a single header. Assigning addonGroup fills the
 * header with the group title and a count of shown addons. It then copies the selection mode and
 * binds one OrderAddonView child to each addon. A click on a child runs that child's action. In
 * single-select mode it also resets the sibling rows, and it reports quantity changes through
 * onAddonChangedListener. setAddons and its click handlers read addonGroup with !!, so addonGroup
 * must be set first.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.databinding.ViewOrderAddonGroupBinding
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener

class OrderAddonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * A null assignment returns early from onAddonGroupChanged, so the rows already shown stay as
     * they are.
     */
    var addonGroup: UIOrderAddonGroup? = null
        set(value) {
            field = value
            onAddonGroupChanged(value)
        }

    private val binding = ViewOrderAddonGroupBinding.inflate(layoutInflater, this)

    /**
     * Both header fields refer to the same header view, so the title and the item count appear in
     * one header.
     */
    private val groupTitleHeader = binding.viewHeader
    private val itemCountHeader = binding.viewHeader

    var groupTitle: CharSequence?
        get() = groupTitleHeader.title
        set(value) {
            groupTitleHeader.title = value
        }

    var itemCount: CharSequence?
        get() = itemCountHeader.itemCount
        set(value) {
            itemCountHeader.itemCount = value
        }

    var currencyRef: String = ""
    var onAddonChangedListener: OnAddonChangedListener? = null
    var selectionMode: AddonGroup.SelectionMode = AddonGroup.SelectionMode.MULTI_SELECT
    var orderAddons: List<UIOrderAddon> = listOf()
    /**
     * This and showQuantityDiffs are copied to the children only inside setAddons, so a later
     * change takes effect only after setAddons runs again.
     */
    var highlightDiffs: Boolean = true
    var showQuantityDiffs: Boolean = true

    init {
        orientation = VERTICAL
    }

    fun onAddonGroupChanged(addonGroup: UIOrderAddonGroup?) {
        addonGroup ?: return

        groupTitle = addonGroup.title
        // Counts only addons that pass shouldShow. For example, three addons with one unavailable
        // and not preselected give a count of 2.
        itemCount = context.getString(
            R.string.n_items,
            addonGroup.addons.count { it.shouldShow() }
        )

        // This must come before setAddons, because each child copies selectionMode while it is
        // being bound.
        selectionMode = addonGroup.selectionMode

        setAddons(addonGroup.addons)
    }

    fun setAddons(addons: List<UIOrderAddon>) {
        orderAddons = addons

        // Existing child views are reused, so child i is bound to addon i.
        binding.llAddons.ensureChildCount(addons.size)

        for ((index, addon) in addons.withIndex()) {
            getOrderAddonViewAt(index).let { orderAddonView ->
                orderAddonView.isVisible = addon.shouldShow()
                orderAddonView.onAddonChangedListener = onAddonChangedListener
                orderAddonView.selectionMode = selectionMode
                orderAddonView.highlightDiffs = highlightDiffs
                orderAddonView.showQuantityDiffs = showQuantityDiffs
                orderAddonView.setAddon(addon)
                orderAddonView.addonGroup = addonGroup!!
                // The quantity is read before and after the action and the single-select reset,
                // and the listener gets this addon's net change.
                orderAddonView.setOnSafeClickListener {
                    val oldQuantity = addon.selectedQuantity
                    orderAddonView.performAction()
                    onAddonViewClicked(addon)

                    val newQuantity = addon.selectedQuantity
                    onAddonChangedListener?.onAddonChanged(addon, addonGroup!!, oldQuantity, newQuantity)
                }
            }
        }
    }

    /**
     * An unavailable addon stays visible while its preSelectedQuantity is nonzero.
     */
    private fun UIOrderAddon.shouldShow(): Boolean {
        return availability is Available || preSelectedQuantity != 0
    }

    /**
     * The cast relies on llAddons holding only OrderAddonView children, which ensureChildCount
     * adds.
     */
    private fun getOrderAddonViewAt(index: Int) = binding.llAddons.getChildAt(index) as OrderAddonView

    private fun onAddonViewClicked(addon: UIOrderAddon) {
        val addonSelected = addon.selectedQuantity > 0
        // Deselecting an addon leaves the other addons untouched.
        if (addonSelected && selectionMode == AddonGroup.SelectionMode.SINGLE_SELECT) {
            deselectOtherAddons(addon)
        }
    }

    private fun deselectOtherAddons(addon: UIOrderAddon) {
        if (selectionMode == AddonGroup.SelectionMode.MULTI_SELECT) return

        // This relies on orderAddons indices matching the child order. The clicked addon is set to
        // 1 and every other addon to 0, and only addons whose selectedQuantity changed are
        // reported.
        for ((index, orderAddon) in orderAddons.withIndex()) {
            val oldQuantity = orderAddon.selectedQuantity

            getOrderAddonViewAt(index).quantity = if (addon == orderAddon) 1 else 0

            val newQuantity = orderAddon.selectedQuantity
            if (oldQuantity != newQuantity) {
                onAddonChangedListener?.onAddonChanged(orderAddon, addonGroup!!, oldQuantity, newQuantity)
            }
        }
    }
}
