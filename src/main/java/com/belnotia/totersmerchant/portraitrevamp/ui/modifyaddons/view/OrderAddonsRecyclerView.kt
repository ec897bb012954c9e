/*
 * A vertical list of order add-ons that owns one OrderAddonGroupAdapter and passes its listeners,
 * diff flags and rows to it. The init block installs the layout manager, the margin decoration and
 * the adapter. Callers then set listeners and flags through the delegating properties and push
 * rows with setList.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.MarginItemDecoration
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.utils.dp

class OrderAddonsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created once per view, and every property below reads and writes this adapter, so its state
     * outlives any list that is submitted.
     */
    private val listAdapter = OrderAddonGroupAdapter()

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Null turns off item animations, so row changes appear without animating.
        itemAnimator = null

        addItemDecoration(
            MarginItemDecoration(
                16.dp,
                32.dp,
                16.dp,
                16.dp
            )
        )

        adapter = listAdapter
    }

    /**
     * Pure delegation: the view keeps no copy of its own, so this property and the three after it
     * always reflect the adapter's current value.
     */
    var onButtonClickedListener
        get() = listAdapter.onButtonClickedListener
        set(value) {
            listAdapter.onButtonClickedListener = value
        }

    var onAddonChangedListener
        get() = listAdapter.onAddonChangedListener
        set(value) {
            listAdapter.onAddonChangedListener = value
        }

    var highlightDiffs
        get() = listAdapter.highlightDiffs
        set(value) {
            listAdapter.highlightDiffs = value
        }

    var showQuantityDiffs
        get() = listAdapter.showQuantityDiffs
        set(value) {
            listAdapter.showQuantityDiffs = value
        }

    /**
     * Rows go straight to the adapter's submitList, and the view keeps no reference to the list.
     */
    fun setList(addonGroups: List<Model>) {
        listAdapter.submitList(addonGroups)
    }

    /**
     * Row kinds the list can show: an add-on group, a replacement note whose item name may be
     * null, or a button described by a view id, a title resource and an icon resource.
     */
    sealed class Model
    data class AddonGroup(val addonGroup: UIOrderAddonGroup) : Model()
    data class ReplacementNote(val originalItemName: CharSequence?) : Model()
    data class Button(@IdRes val id: Int, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int) : Model()
}
