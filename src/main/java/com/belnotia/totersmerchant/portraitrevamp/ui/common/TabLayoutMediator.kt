/*
 * Keeps a TabLayout in step with a RecyclerView whose adapter implements MenuMediatorCallback.
 * Tabs are built from the callback's tab names, scrolling the list selects the tab for the current
 * category, and picking a tab scrolls the list to that category's header. attach must be called
 * once, after the RecyclerView has an adapter; it adds a scroll listener, a tab-selected listener
 * and an adapter data observer, and detach removes all three. The callback's scrolling flag, set
 * during a user drag, stops a tab chosen by scrolling from scrolling the list again.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ViewTabLayoutBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import java.lang.ref.WeakReference

class TabLayoutMediator(
    private val groceryTabContainer: ViewGroup?,
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val withPagination: Boolean = false,
    private val whenDragStart: (() -> Unit)? = null,
) {
    private var adapter: RecyclerView.Adapter<*>? = null
    private var attached = false

    private var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    private val groceryRecyclerViewAdapterObserver = GroceryRecyclerViewAdapterObserver()
    private var menuMediatorCallback: MenuMediatorCallback? = null

    /**
     * Read from the callback on every access; it is -1 when the adapter is not a
     * MenuMediatorCallback, so no tab matches it.
     */
    private val selectedPosition get() = menuMediatorCallback?.getCurrentTabIndex() ?: -1

    fun attach() {
        check(!attached) { "TabLayoutMediator is already attached" }
        // A safe cast: an adapter without the callback yields no tab names and no scroll-driven
        // selection.
        menuMediatorCallback = recyclerView.adapter as? MenuMediatorCallback
        adapter = recyclerView.adapter
        // Throws IllegalStateException before any listener is added and before attached is set.
        check(recyclerView.adapter != null) {
            "TabLayoutMediator attached before RecyclerView had an adapter"
        }
        attached = true


        // Add our custom OnScrollListener
        onScrollListener = GroceryOnScrollListener(
            tabLayout,
            groceryTabContainer,
            whenDragStart
        )
        recyclerView.addOnScrollListener(onScrollListener!!)

        onTabSelectedListener = GroceryOnTabSelectedListener(recyclerView)
        tabLayout.addOnTabSelectedListener(onTabSelectedListener!!)


        // Now we'll populate ourselves from the adapter's data set
        adapter?.registerAdapterDataObserver(groceryRecyclerViewAdapterObserver)
        // Tabs must exist before setScrollPosition, which moves the indicator to the callback's
        // current index.
        populateTabsFromCategories()
        tabLayout.setScrollPosition(selectedPosition, 0f, true)
    }

    fun detach() {
        onTabSelectedListener?.let {
            tabLayout.removeOnTabSelectedListener(it)
        }
        onScrollListener?.let {
            recyclerView.removeOnScrollListener(it)
        }
        adapter?.unregisterAdapterDataObserver(groceryRecyclerViewAdapterObserver)
        onTabSelectedListener = null
        adapter = null
        attached = false
    }

    fun populateTabsFromCategories() {
        val tabNames = menuMediatorCallback?.getTabNames().orEmpty()
        // The strip's scroll offset is saved first because removing and re-adding tabs loses it.
        val position = tabLayout.scrollX
        tabLayout.removeAllTabs()
        for (catName in tabNames) {
            tabLayout.newTab().also { tab ->
                tab.customView = getTabView(catName)
                tabLayout.addTab(tab, false)
                // tab.position is valid only after addTab. Selecting here fires onTabSelected,
                // which on the first selection scrolls the list to the top.
                val isSelected = selectedPosition == tab.position
                setTabState(tab, isSelected)
            }
        }
        // Child 0 is the strip that holds the tab views; each tab gets 8dp on both sides, so
        // neighbouring titles are 16dp apart.
        tabLayout.getChildAt(0).let { view ->
            (view as ViewGroup).children.forEach {
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.marginEnd = getDp(8)
                params.marginStart = getDp(8)
                it.layoutParams = params
                tabLayout.requestLayout()
            }

        }
        // Post a runnable into the queue to check if we need to preserve the scroll position and do so.
        tabLayout.post {
            // Posted so the scroll is applied after the rebuilt tabs have been queued for layout.
            val direction = MerchantSessionManager.getAppSelectedLocale(tabLayout.context).let {
                TextUtils.getLayoutDirectionFromLocale(it)
            }
            // In a right-to-left locale a saved offset of 0 is taken to mean the start, which lies
            // at the right end, so the strip scrolls fully right instead.
            if (direction == View.LAYOUT_DIRECTION_RTL && position == 0) {
                tabLayout.fullScroll(View.FOCUS_RIGHT)
            } else {
                tabLayout.scrollX = position
            }

        }
    }

    /**
     * Inflated without a parent; TabLayout supplies the layout params when the tab is added.
     */
    private fun getTabView(catName: String): View {
        val view = recyclerView.layoutInflater.let { ViewTabLayoutBinding.inflate(it) }
        view.textViewTitle.text = catName
        view.textViewTitle.isAllCaps = true
        return view.root
    }

    /**
     * A tab whose custom view lacks text_view_title is left unchanged and is not selected.
     * Selected titles are white, others black.
     */
    private fun setTabState(tab: TabLayout.Tab, isSelected: Boolean) {
        val tabTextView = tab.customView?.findViewById<TextView>(R.id.text_view_title)
        tabTextView ?: return
        tabTextView.apply {
            val color =
                if (isSelected) R.color.colorWhite
                else R.color.colorBlack
            setTextColor(ContextCompat.getColor(recyclerView.context, color))
        }
        if (isSelected) tabLayout.selectTab(tab)
    }

    private class GroceryOnScrollListener(
        tabLayout: TabLayout,
        tabLayoutContainer: ViewGroup?,
        private val whenDragStart: (() -> Unit)? = null,
    ) : RecyclerView.OnScrollListener() {
        private val tabLayoutRef: WeakReference<TabLayout> = WeakReference(tabLayout)
        /**
         * Both states start idle through reset() and are updated on each state change, but nothing
         * else reads them.
         */
        private var previousScrollState = 0
        private var scrollState = 0
        private val tabLayoutContainerRef: WeakReference<ViewGroup?> =
            WeakReference(tabLayoutContainer)
        private var isScrolling = false

        init {
            reset()
        }

        /**
         * DRAGGING marks the callback as scrolling and runs whenDragStart. IDLE clears the flag.
         * SETTLING changes nothing, so a fling that follows a drag still counts as scrolling until
         * the list stops.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            previousScrollState = scrollState
            scrollState = newState
            val tabLayout: TabLayout? = tabLayoutRef.get()
            if (tabLayout != null) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        val adapter = recyclerView.adapter as? MenuMediatorCallback
                        adapter?.setScrolling(true)
                        isScrolling = true
                        whenDragStart?.invoke()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val adapter = recyclerView.adapter as? MenuMediatorCallback
                        adapter?.setScrolling(false)
                        isScrolling = false
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val tabLayout: TabLayout? = tabLayoutRef.get()
            val container = tabLayoutContainerRef.get()
            val adapter = recyclerView.adapter as? MenuMediatorCallback
            // Only drag-started scrolling moves the tabs. A scroll started from a tab tap settles
            // without dragging, so it cannot reselect tabs partway through.
            if (tabLayout != null && isScrolling) {
                val currentIndex = adapter?.getCurrentTabIndex() ?: -1
                // For example, index -1 (no current category) hides the container, and any index
                // of 0 or more shows it.
                if (currentIndex >= 0) container?.visibility = View.VISIBLE
                else container?.visibility = View.GONE
                // Out-of-range indexes select nothing: with 3 tabs, index 5 or -1 leaves the
                // selection as it is.
                if (currentIndex != tabLayout.selectedTabPosition) {
                    (if (currentIndex >= 0 && currentIndex < tabLayout.tabCount) tabLayout.getTabAt(
                        currentIndex
                    ) else null)?.select()
                }
            }
        }

        fun reset() {
            scrollState = RecyclerView.SCROLL_STATE_IDLE
            previousScrollState = scrollState
        }

    }

    private inner class GroceryOnTabSelectedListener(recyclerView: RecyclerView) :
        TabLayout.OnTabSelectedListener {
        /**
         * Captured once, so an adapter set on the RecyclerView after attach is not seen here.
         */
        val mediatorCallback: MenuMediatorCallback? = recyclerView.adapter as? MenuMediatorCallback
        private val recyclerView: RecyclerView
        /**
         * Cleared after the first onTabSelected, whether or not the list was scrolled.
         */
        var isFirstInit = true

        override fun onTabSelected(tab: TabLayout.Tab) {
            setTabState(tab, true)
            // A tab selected by the scroll listener arrives while isScrolling() is true and is
            // ignored here. A null callback also skips this.
            if (mediatorCallback?.isScrolling() == false) {
                handleTabSelection(mediatorCallback, tab)
            }
            isFirstInit = false
        }

        /**
         * Only recolours the title; the list does not move when a tab loses selection.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
            setTabState(tab, false)
        }

        /**
         * Reselecting runs even while scrolling, so tapping the current tab scrolls back to its
         * header.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
            handleTabSelection(mediatorCallback, tab)
        }

        fun handleTabSelection(
            mediatorCallback: MenuMediatorCallback?,
            tab: TabLayout.Tab
        ) {
            val position = tab.position
            // The first selection comes from building the tabs, so the list starts at item 0
            // instead of jumping to a header.
            if (isFirstInit) { // On first init, start the list from the top
                recyclerView.scrollToPosition(0)
            } else mediatorCallback?.scrollToCategoryHeader(
                recyclerView.context,
                tabLayout.measuredHeight,
                position
            )
        }

        init {
            this.recyclerView = recyclerView
        }
    }


    /**
     * With pagination, only insertions and removals rebuild the tabs. Changes and moves leave them
     * as they are.
     */
    private inner class GroceryRecyclerViewAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            if (!withPagination)
                populateTabsFromCategories()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (!withPagination)
                populateTabsFromCategories()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            if (!withPagination)
                populateTabsFromCategories()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            populateTabsFromCategories()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            populateTabsFromCategories()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (!withPagination)
                populateTabsFromCategories()
        }
    }

    interface MenuMediatorCallback {
        companion object {
            /**
             * Equal to the -1 that the mediator treats as no current tab.
             */
            const val NO_INDEX = -1
        }

        fun scrollToCategoryHeader(context: Context, offset: Int, selectedPosition: Int)
        fun setScrolling(isScrolling: Boolean)
        fun getTabNames(): List<String>?
        fun getCurrentTabIndex(): Int
        fun isScrolling(): Boolean
    }
}
