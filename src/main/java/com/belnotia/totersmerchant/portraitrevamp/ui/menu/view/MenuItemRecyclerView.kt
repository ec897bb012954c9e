/*
 * Vertical list of menu rows that sets up its own layout manager, spacing and adapter when it is
 * built, so callers only supply listeners and row lists. Both listener properties pass reads and
 * writes straight through to the adapter. setList hands the rows to the adapter's submitList, so
 * the adapter holds the only copy of the list.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.MarginItemDecoration
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp

class MenuItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val linearLayoutManager = LinearLayoutManager(context, VERTICAL, false)
    private val menuAdapter = MenuItemAdapter(linearLayoutManager)

    init {
        layoutManager = linearLayoutManager

        // With no item animator, row updates appear without change or move animations.
        itemAnimator = null

        // Every row gets 16 dp for each of the three margin arguments.
        addItemDecoration(
            MarginItemDecoration(
                getDp(16),
                getDp(16),
                getDp(16)
            )
        )

        adapter = menuAdapter
    }

    var onItemClickListener
        get() = menuAdapter.onItemClickListener
        set(value) {
            menuAdapter.onItemClickListener = value
        }

    var onButtonClickedListener
        get() = menuAdapter.onButtonClickedListener
        set(value) {
            menuAdapter.onButtonClickedListener = value
        }

    /**
     * Replaces the displayed rows. Callers pass the whole list each time rather than single
     * changes.
     */
    fun setList(items: List<MenuItemModel>) {
        menuAdapter.submitList(items)
    }

    interface OnItemClickListener {
        fun onItemClicked(item: StoreItemsDatum)
    }

    interface OnButtonClickedListener {
        fun onButtonClicked(id: Int)
    }

}
