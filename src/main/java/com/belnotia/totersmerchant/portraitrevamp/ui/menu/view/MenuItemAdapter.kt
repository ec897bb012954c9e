/*
 * Shows a flat list of Group headers, Item rows and Button rows, and answers the TabLayoutMediator
 * callback about tabs. Each model type maps to one view type and one holder. Binding routes clicks
 * to the listeners that are set from outside. Tab names are the Group categories in list order, so
 * tab i stands for the i-th Group. getCurrentTabIndex maps the first fully visible row back to its
 * Group, and scrollToCategoryHeader maps a tab to its header position. The scrolling flag is only
 * stored here; the adapter's own code never reads it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.belnotia.totersmerchant.databinding.ButtonSecondaryBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.common.TabLayoutMediator
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.DefaultSmoothScroller
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener

class MenuItemAdapter(private val layoutManager: LinearLayoutManager) :
    ListAdapter<MenuItemModel, MenuViewHolder>(MenuItemModelDiffCallback),
    TabLayoutMediator.MenuMediatorCallback {

    companion object {
        private const val VIEW_TYPE_GROUP_TITLE = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_BUTTON = 2
    }

    private var scrolling: Boolean = false
    override fun isScrolling(): Boolean = scrolling
    override fun setScrolling(isScrolling: Boolean) { scrolling = isScrolling }
    var onItemClickListener: MenuItemRecyclerView.OnItemClickListener? = null
    var onButtonClickedListener: MenuItemRecyclerView.OnButtonClickedListener? = null

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so MenuItemModel must be sealed over Group, Item and
        // Button. A new subtype needs its own view type here.
        return when (getItem(position)) {
            is Group -> VIEW_TYPE_GROUP_TITLE
            is Item -> VIEW_TYPE_ITEM
            is Button -> VIEW_TYPE_BUTTON
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val viewHolder = when (viewType) {
            VIEW_TYPE_BUTTON -> {
                ButtonViewHolder(
                    ButtonSecondaryBinding.inflate(parent.layoutInflater).root,
                )
            }
            VIEW_TYPE_GROUP_TITLE -> GroupTitleViewHolder(MenuItemGroupTitleView(parent.context))
            else -> ItemViewHolder(MenuItemView(parent.context))
        }
        // Neither the inflated button (inflated with no parent) nor the views built in code carry
        // RecyclerView params, so every row is set to full width and content height.
        matchWidthWrapHeight(viewHolder.itemView)
        return viewHolder
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is GroupTitleViewHolder -> holder.view.bind(item as Group)
            is ItemViewHolder -> {
                val menuItem = item as Item
                // The listener is set again on every bind, so a recycled holder reports its
                // current item. It reads onItemClickListener at click time.
                holder.view.setOnSafeClickListener {
                    onItemClickListener?.onItemClicked(menuItem.item)
                }
                holder.view.bind(menuItem)
            }

            is ButtonViewHolder -> holder.bind(item as Button, onButtonClickedListener)
        }
    }

    private fun matchWidthWrapHeight(view: View) {
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    private fun ButtonViewHolder.bind(
        buttonDescriptor: Button,
        onButtonClickedListener: MenuItemRecyclerView.OnButtonClickedListener?,
    ) {
        view.setText(buttonDescriptor.titleRes)
        view.setIconResource(buttonDescriptor.iconRes)
        view.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        // The listener argument is captured when the row is bound, so replacing
        // onButtonClickedListener later only affects rows bound after that.
        view.setOnSafeClickListener {
            onButtonClickedListener?.onButtonClicked(buttonDescriptor.id)
        }
    }

    override fun getTabNames(): List<String> {
        // For example, [Group A, Item, Group B, Button] gives [A, B]; a repeated category name
        // gives a repeated tab.
        return currentList.filterIsInstance<Group>().map { it.category.category }
    }

    override fun getCurrentTabIndex(): Int {
        // Only fully visible rows count, so a header partly scrolled off the top is skipped.
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            // NO_POSITION means no row is fully visible, for example when the list is empty; the
            // first tab is then selected.
            return 0
        }
        if (firstVisiblePosition < 0 || firstVisiblePosition >= currentList.size) return -1
        val tabNames = getTabNames()
        val currentItem = getItem(firstVisiblePosition)
        if (currentItem is Group) {
            // indexOf returns the first tab with this name, so a repeated category resolves to its
            // earliest tab.
            return tabNames.indexOf(currentItem.category.category)
        }

        // Walk back to the nearest group header above the visible item
        for (i in firstVisiblePosition downTo 0) {
            val item = getItem(i)
            if (item is Group) {
                return tabNames.indexOf(item.category.category)
            }
        }

        return -1
    }

    override fun scrollToCategoryHeader(context: Context, offset: Int, selectedPosition: Int) {
        // selectedPosition must be a valid tab index, or this lookup throws
        // IndexOutOfBoundsException.
        val selectedCategoryTitle = getTabNames()[selectedPosition]
        val index = currentList.indexOfFirst { model ->
            model is Group && model.category.category == selectedCategoryTitle
        }
        // An index of -1 (no matching header) becomes 0, which scrolls to the top of the list.
        val position = index.coerceAtLeast(0)
        val smoothScroller = DefaultSmoothScroller(context).apply {
            targetPosition = position
        }
        layoutManager.startSmoothScroll(smoothScroller)
    }
}
