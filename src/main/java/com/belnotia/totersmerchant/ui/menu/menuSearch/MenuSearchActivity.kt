/*
 * Lets a merchant search the menu of the first store linked to the logged-in user, narrow the
 * results to hidden or unavailable entries, edit an item's price and change availability for
 * several selected entries at once. Typing runs MenuSearchPresenter.searchMenu, which answers
 * through showList; the raw result is kept in originalItems and updateList filters it into the
 * adapter. Selecting rows shows the bulk edit bar, and a successful price or availability edit
 * runs the current search again so the list reflects the change.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchItem
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityMenuSearchBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.menu.items.editPrice.EditItemPriceDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityHelper
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityTime
import com.belnotia.totersmerchant.ui.menu.menuSearch.availability.MenuAvailabilityDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import org.greenrobot.eventbus.EventBus

class MenuSearchActivity : BaseActivity(), MenuSearchView {

    private lateinit var binding: ActivityMenuSearchBinding
    lateinit var presenter: MenuSearchPresenter
    lateinit var adapter: MenuSearchListingAdapter
    /**
     * Latest unfiltered search result; while it is null, updateList does nothing.
     */
    var originalItems: List<MenuSearchItem>? = null
    /**
     * Filter toggles read by updateList; they persist across searches because showList reapplies
     * them.
     */
    var isHiddenSelected = false
    var isUnavailableSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMenuSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureToolbarWithUpButton(R.id.toolbar, R.string.search_menu)

        presenter = MenuSearchPresenter(this, service)
        presenter.onStart()

        // A caller may pass an initial query; the store id is taken from the first retailerInfo
        // entry, falling back to 0 when it or its store is absent.
        intent.getStringExtra(EXTRA_SEARCH_DEFAULT)?.let { search ->
            binding.etSearch.setText(search)

            val store_id = MerchantSessionManager.getUser()!!.retailerInfo?.getOrNull(0)?.store?.id
                ?: 0

            // Puts the cursor after the prefilled text so the user can keep typing.
            binding.etSearch.setSelection(search.length)
            presenter.searchMenu(store_id, search)
        }

        setupRecycler()
        // The text watcher is attached after the prefill, so setting the extra's text does not
        // trigger a second search through afterTextChanged.
        setupViews()
    }

    private fun setupViews() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(search: Editable?) {
                val store_id =
                    MerchantSessionManager.getUser()!!.retailerInfo?.getOrNull(0)?.store?.id ?: 0

                // Empty text starts no search, so the previous results remain until ivClear clears
                // the adapter.
                if (!search.isNullOrEmpty()) presenter.searchMenu(store_id, search.toString())
            }
        })

        binding.btnEditAvailability.setOnClickListener {
            // Only rows marked isSelected in the adapter go to the dialog.
            val dialog = MenuAvailabilityDialogFragment
                .newInstance(getSelectedItems(adapter.items))

            dialog.listener = object :
                MenuAvailabilityDialogFragment.AddonAvailabilityListener {
                override fun onItemAvailabilityChangeSuccess(
                    updatedItemsCount: Int, updatedAddonsCount: Int
                ) {
                    val store_id = MerchantSessionManager.getUser()!!
                        .retailerInfo?.getOrNull(0)?.store?.id
                        ?: 0

                    // Repeats the current query to refresh availability, then hides the bar; the
                    // snackbar stays for 8000 ms and the EventBus post lets other subscribers
                    // refresh.
                    presenter.searchMenu(store_id, binding.etSearch.text.toString())
                    binding.containerEditAvailability.visibility = View.GONE
                    Snackbar.make(
                        binding.containerParent, getString(
                            R.string.menu_items_unavailable,
                            updatedItemsCount, updatedAddonsCount
                        ), 8000
                    ).show()

                    EventBus.getDefault().post(MenuAvailabilityBroadcastData())
                }
            }

            dialog.show(supportFragmentManager, "")
        }

        binding.btnHidden.setOnClickListener {
            isHiddenSelected = !isHiddenSelected
            setButtonEnabled(binding.btnHidden, isHiddenSelected)

            updateList()
        }

        binding.btnUnavailable.setOnClickListener {
            isUnavailableSelected = !isUnavailableSelected
            setButtonEnabled(binding.btnUnavailable, isUnavailableSelected)

            updateList()
        }

        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
            adapter.clear()
        }
    }

    /**
     * Filled green background with white text marks an active toggle; the outlined frame with
     * green text marks an inactive one.
     */
    private fun setButtonEnabled(btn: Button, isEnabled: Boolean) {
        if (isEnabled) {
            btn.setBackgroundResource(R.drawable.button_green_background)
            btn.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        } else {
            btn.setBackgroundResource(R.drawable.shape_green_frame)
            btn.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
        }
    }

    private fun updateList() {
        // Works on a copy so originalItems keeps the full result for later toggles.
        var list = originalItems?.toMutableList() ?: return

        // Iterate the original items so removals from the copy are safe
        originalItems!!.forEach { item ->
            val itemAvailability = ItemAvailabilityHelper.getStoreItemAvailableTime(
                isVisible = item.visible,
                stockLevel = item.stockLevel,
                isAvailable = item.isAvailable,
                unavailableUntil = item.unavailableUntil
            )

            // With both toggles on, only AVAILABLE entries are dropped, the same rule as the
            // unavailable toggle alone. The hidden toggle alone keeps only entries whose visible
            // is false. With neither on, the copy is passed on unchanged. Example: A visible and
            // available, B hidden; the hidden toggle alone leaves only B.
            if (isHiddenSelected && isUnavailableSelected) {
                if (itemAvailability == ItemAvailabilityTime.AVAILABLE) list.remove(item)
            } else if (isHiddenSelected) {
                if (item.visible) list.remove(item)
            } else if (isUnavailableSelected) {
                if (itemAvailability == ItemAvailabilityTime.AVAILABLE) list.remove(item)
            }
        }

        // The filtered copy is what the adapter shows; originalItems is untouched.
        adapter.addItems(list)
    }

    private fun setupRecycler() {
        adapter = MenuSearchListingAdapter(
            GeneralUtils.getCurrency(),
            object : MenuSearchListingAdapter.OnMenuListListener {
                // Price editing uses the currency symbol of the user's operating city, falling
                // back to GeneralUtils.getCurrency().
                override fun onItemEditPriceClicked(menuSearchItem: MenuSearchItem) {
                    val dialog = EditItemPriceDialogFragment
                        .newInstance(
                            menuSearchItem.item,
                            MerchantSessionManager.getUser()?.opCity?.currency?.symbol
                                ?: GeneralUtils.getCurrency()
                        )

                    dialog.listener = object : EditItemPriceDialogFragment.EditItemPriceListener {
                        override fun onEditSuccess(storeItemsDatum: StoreItemsDatum) {
                            val store_id =
                                MerchantSessionManager.getUser()!!.retailerInfo?.getOrNull(0)?.store?.id ?: 0

                            // Reruns the search with the trimmed current text so the edited price
                            // appears.
                            val default =
                                binding.etSearch.text.toString().trim()

                            presenter.searchMenu(store_id, default)
                        }
                    }

                    dialog.show(supportFragmentManager, "")
                }

                // Called whenever a row's selection changes; it recounts over all adapter items
                // rather than tracking changes.
                override fun onMenuSearchItemSelected() {
                    val items = adapter.items

                    val items_selected = getItemsSelectedCount(items)
                    val addons_selected = getAddonsSelectedCount(items)

                    // With nothing selected the bulk edit bar is hidden; otherwise its button
                    // shows both counts, for example 2 items and 1 addon.
                    if (items_selected == 0 && addons_selected == 0) {
                        binding.containerEditAvailability.visibility = View.GONE
                    } else {
                        binding.containerEditAvailability.visibility = View.VISIBLE
                        binding.btnEditAvailability.text = getString(
                            R.string.edit_availability_multiple, items_selected, addons_selected
                        )
                    }
                }
            }
        )
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }

    /**
     * Returns a new list holding the selected entries in adapter order.
     */
    private fun getSelectedItems(items: ArrayList<MenuSearchItem>): List<MenuSearchItem> {
        val selected = mutableListOf<MenuSearchItem>()

        items.forEach {
            if (it.isSelected) selected.add(it)
        }

        return selected
    }

    /**
     * Entries whose resultType is neither "item" nor "addon" count in neither total.
     */
    fun getItemsSelectedCount(items: ArrayList<MenuSearchItem>): Int {
        return items.filter { it.resultType == "item" && it.isSelected }.size
    }

    fun getAddonsSelectedCount(items: ArrayList<MenuSearchItem>): Int {
        return items.filter { it.resultType == "addon" && it.isSelected }.size
    }

    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
    }

    /**
     * A null message falls back to the default error string.
     */
    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun showList(items: List<MenuSearchItem>) {
        // Stores the raw result before filtering so toggling later can restore entries that were
        // filtered out.
        originalItems = items
        updateList()
    }

    companion object {
        /**
         * Intent extra key for the query placed in the search box when the screen opens.
         */
        const val EXTRA_SEARCH_DEFAULT = "extra_search_default"
    }
}
