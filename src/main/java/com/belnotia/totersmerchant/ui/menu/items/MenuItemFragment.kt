/*
 * Shows a store's menu as a paged list of category headers and item rows, with a debounced text or
 * barcode search and per-item actions. onViewCreated builds the list and the search stream,
 * registers for EventBus events and starts an ItemMenuPresenter for the session's store. The
 * presenter answers through showLoader, showItems, hideLoader, showError and updateItem. The
 * fields currentPage, isLoading, isLastPage and currentQuery decide whether the next page comes
 * from a plain fetch or a search, and both reloadItems and searchItems reset them. Dialog
 * callbacks change one row through updateItem, while EventBus events reload the whole list.
 */
package com.belnotia.totersmerchant.ui.menu.items

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.FragmentMenuBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.menu.addons.AddonMenuView
import com.belnotia.totersmerchant.ui.menu.addons.MenuAddonActivity
import com.belnotia.totersmerchant.ui.menu.allergy_info.AllergyInfoActivity
import com.belnotia.totersmerchant.ui.menu.calorieInfo.CalorieInfoActivity
import com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously.BarCodeScanActivity
import com.belnotia.totersmerchant.ui.menu.items.editPrice.EditItemPriceDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityHelper
import com.belnotia.totersmerchant.ui.menu.listing.MenuCategoryListingItem
import com.belnotia.totersmerchant.ui.menu.listing.MenuItemListingItem
import com.belnotia.totersmerchant.ui.menu.listing.MenuListingAdapter
import com.belnotia.totersmerchant.ui.menu.listing.MenuListingItem
import com.belnotia.totersmerchant.ui.menu.listing.MenuListingListener
import com.belnotia.totersmerchant.ui.menu.listing.MenuLoaderListingItem
import com.belnotia.totersmerchant.ui.menu.menuSearch.MenuAvailabilityBroadcastData
import com.belnotia.totersmerchant.ui.menu.menuSearch.MenuSearchActivity
import com.belnotia.totersmerchant.ui.menu.timeSlots.TimeSlotsDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.ItemInfoDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.widgets.CustomSnackbar

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class MenuItemFragment : BaseFragment(), AddonMenuView, MenuListingListener {
    /**
     * Assigned in onViewCreated, so with lateinit any earlier call throws.
     */
    private lateinit var presenterItem: ItemMenuPresenter
    private var _binding: FragmentMenuBinding? = null
    /**
     * Valid only from onCreateView until _binding is nulled in onDestroy; reading it outside that
     * span throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private var barcode: String? = null

    /**
     * Set by loadMoreItems and cleared only by hideLoader, so scrolling cannot start a second page
     * request while one is still pending.
     */
    var isLoading = false
    /**
     * Set by showItems when a page comes back empty or with fewer than PAGE_SIZE items, which
     * stops scroll paging.
     */
    var isLastPage = false
    /**
     * One-based number of the next page to request; showItems raises it only when a page is not
     * empty.
     */
    var currentPage = 1
    /**
     * Compared with the item count in showItems and with the adapter's total row count in the
     * scroll listener.
     */
    val PAGE_SIZE = 100
    lateinit var adapter: MenuListingAdapter
    private val disposable = CompositeDisposable()
    /**
     * Holds the latest search text pushed by the TextWatcher.
     */
    private val searchInput = BehaviorSubject.create<String>()
    /**
     * LATEST backpressure keeps only the newest query when the consumer falls behind.
     */
    private val textInput = searchInput.toFlowable(BackpressureStrategy.LATEST)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupSearch()
        EventBus.getDefault().register(this)

        val store = MerchantSessionManager.getStore()
        // A store id of 0 is passed when the session has no store.
        presenterItem = ItemMenuPresenter(store?.id ?: 0, this, service)
        presenterItem.onStart()

        binding.btnCreateItem.setOnClickListener { }
        // The safe call means this button can be absent from the inflated layout.
        binding.btnScanBarcode?.setOnClickListener {
            Timber.d("Scan barcode clicked!")
            val intent = Intent(context, BarCodeScanActivity::class.java)
            startActivityForResult(intent, RC_CODE_SCAN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the scanner's result is handled; any other code leaves the search box
            // untouched.
            RC_CODE_SCAN -> if (resultCode == BarCodeScanActivity.RESULT_CODE_SCAN) {
                // A null extra is treated as a cancelled scan.
                barcode = data?.getStringExtra("barCode")

                if (barcode == null) {
                    Toast.makeText(
                        requireContext(),
                        "Cancelled",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Setting the text fires the TextWatcher, so a scanned code goes through the
                    // same debounced search as typed text.
                    binding.etSearch.setText(barcode)
                    Toast.makeText(
                        requireContext(),
                        "Scanned: $barcode",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Registered again in onViewCreated each time the view is recreated.
        EventBus.getDefault().unregister(this)
        disposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Detaching the presenter before the binding is nulled keeps late callbacks from reaching
        // a dead view.
        presenterItem.onDestroy()
        super.onDestroy()
        _binding = null
    }

    private fun setupSearch() {
        binding.etSearch.isFocusableInTouchMode
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank text is emitted as an empty query that is never searched, so clearing the
                // box drops any pending search; onTextChanged reloads the full list instead.
                if (!s.isNullOrBlank()) {
                    // Whitespace is trimmed before the text becomes a query.
                    searchInput.onNext(binding.etSearch.text?.trim().toString())
                } else {
                    searchInput.onNext("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied box reloads the full unfiltered list right away, without waiting for
                // the debounce.
                if (s == null || s.isEmpty()) reloadItems()
            }
        })
        // With the 700 ms debounce, typing "pi", "piz" and "pizza" less than 700 ms apart searches
        // only "pizza". Results are observed on the main thread because searchItems changes the
        // adapter.
        disposable.add(
            textInput
                .debounce(700, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query -> searchItems(query) })
    }

    private fun setupRecycler() {
        val manager = LinearLayoutManager(context)
        binding.rvContent.layoutManager = manager
        adapter = MenuListingAdapter(imageLoader, GeneralUtils.getCurrency(), this)
        binding.rvContent.adapter = adapter
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The row counts include category headers and the loader row, not just items.
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()

                // With 100 rows, 8 visible and the first visible row at position 92, 8 + 92 >= 100
                // is true, so the next page loads. The position check skips the -1 returned when
                // no row is visible.
                if (!isLoading &&
                    !isLastPage &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                    firstVisibleItemPosition >= 0
                ) {
                    // When fewer than PAGE_SIZE rows are loaded, there is no further page to
                    // fetch.
                    if (totalItemCount >= PAGE_SIZE) loadMoreItems()
                }
            }
        })
    }

    internal fun loadMoreItems() {
        isLoading = true
        // Copied to a local variable so that the null check smart-casts it.
        val query = currentQuery
        if (query != null) {
            // While a search is active, paging continues the search rather than the plain listing.
            presenterItem.searchStoreItems(currentPage, query)
        } else {
            presenterItem.fetchItems(currentPage)
        }
    }

    /**
     * Null means the plain listing is shown. searchItems sets it and reloadItems clears it.
     */
    private var currentQuery: String? = null

    /**
     * Resets the paging state and empties the list, so results start again from page 1.
     */
    private fun searchItems(query: String) {
        currentQuery = query
        isLastPage = false
        currentPage = 1
        adapter.clearItems()
        presenterItem.searchStoreItems(currentPage, query)
    }

    override fun showLoader() {
        // The full-screen progress view appears only for the first page. Later pages show the
        // loader row that showItems adds at the end.
        if (currentPage == 1) {
            binding.viewProgress.visibility = View.VISIBLE
        }
    }

    override fun hideLoader() {
        // Clearing isLoading lets the scroll listener request the next page.
        isLoading = false
        binding.viewProgress.visibility = View.GONE
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * After an earlier page, the last row is the loader added below, so it is removed before new
     * rows are appended. Only item rows are counted, not headers. For example, categories with 60
     * and 50 items give count 110, so the loader stays and currentPage goes from 1 to 2.
     * Categories with 30 and 10 items give count 40, which is below 100, so isLastPage is set and
     * the new loader is removed again.
     */
    override fun showItems(storeItems: List<StoreItemCategory>) {
        var count = 0
        if (storeItems.isNotEmpty()) {
            currentPage += 1
            adapter.removeLastItem()
            val dataList = mutableListOf<MenuListingItem>()
            for (itemCategory in storeItems) {
                dataList.add(MenuCategoryListingItem(itemCategory))
                for (item in itemCategory.data) {
                    dataList.add(MenuItemListingItem(item))
                    count++
                }
            }
            dataList.add(MenuLoaderListingItem())
            adapter.addItems(dataList)
        } else {
            isLastPage = true
            adapter.removeLastItem()
        }

        if (storeItems.isNotEmpty() && count < PAGE_SIZE) {
            isLastPage = true
            adapter.removeLastItem()
        }
    }

    /**
     * Changes one row in place without fetching again.
     */
    override fun updateItem(storeItemDatum: StoreItemsDatum?) {
        adapter.updateItem(storeItemDatum)
    }

    /**
     * Runs when the search box is emptied and when either EventBus event arrives. It drops any
     * active query.
     */
    fun reloadItems() {
        currentQuery = null
        isLastPage = false
        currentPage = 1
        adapter.clearItems()
        presenterItem.fetchItems(currentPage)
    }

    /**
     * The dialog receives an availability time computed from the item's visibility, stock level,
     * availability flag and unavailableUntil.
     */
    override fun onItemAvailabilityClicked(item: StoreItemsDatum) {
        val dialog = ItemAvailabilityDialogFragment.newInstance(
            item, ItemAvailabilityHelper.getStoreItemAvailableTime(
                item.isVisible,
                item.stockLevel,
                item.isAvailable,
                item.unavailableUntil
            )
        )
        dialog.listener = object : ItemAvailabilityDialogFragment.ItemAvailabilityListener {
            override fun onItemAvailabilityChangeSuccess(storeItemsDatum: StoreItemsDatum) {
                updateItem(storeItemsDatum)
                // After a successful change, a five-second snackbar offers to open the search
                // screen, prefilled with this item's title.
                val snackbar = CustomSnackbar.make(view as ViewGroup, 5000)
                snackbar.setText(getString(R.string.item_availability_change_success_message))
                snackbar.setAction(getString(R.string.edit_similar_items)) {
                    val intent = Intent(context, MenuSearchActivity::class.java)
                    intent.putExtra("extra_search_default", item.item.title)
                    startActivity(intent)
                }
                snackbar.show()
            }
        }
        dialog.show(requireFragmentManager(), "")
    }

    /**
     * Runs on the main thread when an availability change is broadcast, and reloads the list from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: MenuAvailabilityBroadcastData) {
        reloadItems()
    }

    override fun onItemManageAddonsClicked(item: StoreItemsDatum) {
        // The addon groups are passed to the addon screen as a JSON string.
        val data = item.item.addonGroups
        val intent = Intent(context, MenuAddonActivity::class.java)
        intent.putExtra("arg_addons", Gson().toJson(data))
        startActivity(intent)
    }

    override fun onItemEditPriceClicked(item: StoreItemsDatum) {
        val dialog = EditItemPriceDialogFragment.newInstance(
            item.item,
            GeneralUtils.getCurrency()
        )
        dialog.listener = object : EditItemPriceDialogFragment.EditItemPriceListener {
            override fun onEditSuccess(storeItemsDatum: StoreItemsDatum) {
                updateItem(storeItemsDatum)
            }
        }
        dialog.show(requireFragmentManager(), "")
    }

    override fun onItemCaloriesClicked(storeItem: StoreItemsDatum) {
        val intent = Intent(context, CalorieInfoActivity::class.java)
        // The nutrition info is sent as JSON, together with the store and item ids that identify
        // the item.
        intent.putExtra(
            "extra_calorie_info",
            Gson().toJson(storeItem.item.nutritionOptions!!.nutritionInfo)
        )
        intent.putExtra("extra_store_id", storeItem.storeId)
        intent.putExtra("extra_item_id", storeItem.itemId)
        startActivity(intent)
    }

    override fun onAllergyClicked(storeItem: StoreItemsDatum) {
        val intent = Intent(context, AllergyInfoActivity::class.java)
        // The allergy list is sent as JSON, together with the store and item ids.
        intent.putExtra(
            "extra_allergies",
            Gson().toJson(storeItem.item.nutritionOptions!!.allergies)
        )
        intent.putExtra("extra_store_id", storeItem.storeId)
        intent.putExtra("extra_item_id", storeItem.itemId)
        startActivity(intent)
    }

    override fun onTitleClicked(storeItem: StoreItemsDatum) {
        // Shows the item's title and ref in a read-only dialog.
        val dialog = ItemInfoDialogFragment.newInstance(
            storeItem.item.title, storeItem.item.ref
        )
        dialog.show(requireFragmentManager(), "")
    }

    override fun onTimeSlotClicked(storeItem: StoreItemsDatum) {
        // On success the dialog returns the updated item, and that row is replaced.
        val dialog = TimeSlotsDialogFragment.newInstance(
            storeItem
        )
        dialog.listener = object : TimeSlotsDialogFragment.TimeSlotsListener {
            override fun onItemUpdated(storeItemsDatum: StoreItemsDatum) {
                updateItem(storeItemsDatum)
            }
        }
        dialog.show(requireFragmentManager(), "")
    }

    /**
     * Runs on the main thread when an AddonOption event is posted, and reloads the full list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(addon: AddonOption) {
        reloadItems()
    }

    override fun onAddonAvailabilityClicked(addon: AddonOption) {
        /**
         * unsupported
         */
    }

    override fun onAddonEditClicked(addon: AddonOption) {
        /**
         * unsupported
         */
    }

    companion object {
        const val RC_ADD_ITEM = 10
        /**
         * The request code matched in onActivityResult to pick out the scanner result.
         */
        const val RC_CODE_SCAN = 11

        fun newInstance(): MenuItemFragment {
            return MenuItemFragment()
        }
    }
}
