/*
 * Inflates the portrait menu layout and wires up its views. The clear icon empties the search
 * field, a TabLayoutMediator links the category tabs to the item list, and a scroll-to-top button
 * shows only while the list can scroll upward. The binding is created in onCreateView and used in
 * onViewCreated, so the two must run in that order. The mediator is attached in onViewCreated and
 * detached in onDestroyView. The class is open and both fields are protected, so subclasses can
 * reach the binding and the mediator.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.databinding.FragmentMenuPortraitBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.common.TabLayoutMediator
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.selectTabAt
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class TemplateMenuFragmentPortrait : Hilt_TemplateMenuFragmentPortrait() {

    protected lateinit var binding: FragmentMenuPortraitBinding
    protected lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuPortraitBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle rather than the fragment's, so binding updates stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageViewClearSearch.setOnSafeClickListener {
            binding.editTextSearch.setText("")
        }

        tabLayoutMediator = TabLayoutMediator(
            null,
            binding.tabLayoutCategory,
            binding.recyclerViewMenuItems,
            false
        )
        tabLayoutMediator.attach()

        binding.recyclerViewMenuItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A direction of -1 asks about upward scrolling; false means the list is at its
                // top, so the button is hidden.
                val canScrollUp = recyclerView.canScrollVertically(-1)
                binding.fabScrollToTop.visibility = if (canScrollUp) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })

        binding.fabScrollToTop.setOnSafeClickListener {
            // The list and the tab strip are reset to index 0 together, so the first tab matches
            // the top of the list.
            binding.recyclerViewMenuItems.smoothScrollToPosition(0)
            binding.tabLayoutCategory.selectTabAt(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This assumes onViewCreated has run; if the lateinit mediator was never assigned, reading
        // it here throws.
        tabLayoutMediator.detach()
    }
}
