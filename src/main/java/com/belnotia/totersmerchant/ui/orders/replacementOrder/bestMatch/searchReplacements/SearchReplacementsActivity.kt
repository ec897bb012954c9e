/*
 * Lets the merchant choose a replacement for an order item by searching the store's items. The
 * replaced item, order id, category id and a JSON list of best matches arrive as intent extras,
 * and the best matches fill the list before any search runs. The presenter is asked to search on
 * open with an empty query and again on every edit. It reports back through the
 * SearchReplacementsView callbacks: loaders, showItems, clearResults, errors, and
 * fallbackStoreSearch, which sends the query back into presenter.searchItems. The activity
 * finishes with either the adapter's chosen item (result code 55) or an item created in
 * NewReplacementActivity (result code 66), both as JSON under EXTRA_SEARCH_ITEM.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.searchReplacements

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivitySearchReplacementsBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.listing.ItemSearchListingAdapter
import com.belnotia.totersmerchant.ui.orders.itemModifications.newItem.NewReplacementActivity
import com.belnotia.totersmerchant.utils.DebouncedClickListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper

class SearchReplacementsActivity: BaseActivity(), SearchReplacementsView {



    lateinit var presenter: SearchReplacementsPresenter
    lateinit var adapter: ItemSearchListingAdapter
    private lateinit var binding: ActivitySearchReplacementsBinding

    var item: Item? = null
    var selectedItem: StoreItemsDatum? = null
    /**
     * Evaluated when the activity object is constructed, before onCreate. It requires a logged-in
     * user with at least one retailerInfo entry, or the !! and the index throw.
     */
    val storeID = MerchantSessionManager.getUser()!!.retailerInfo[0].store.id
    val currency = MerchantSessionManager.getUser()!!.opCity.currency
    private var customKeyBoard: CustomKeyBoard? = null
    var orderID: Int = 0
    var categoryID: Int = 0
    var isAdjustable: Boolean = false
    var itemID: Int = 0
    var initialQuery: String = ""
    var measurementsUnit: String = ""
    /**
     * Best-match suggestions passed in by the caller. They are shown until the first search result
     * replaces them.
     */
    var initialItems: List<StoreItemsDatum>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchReplacementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.modify_order)
        // The presenter has to exist, and initiateValues has to run, before setupSearch, because
        // that step starts a search using itemID and isAdjustable.
        presenter = SearchReplacementsPresenter(this, service)
        initiateValues()
        setupSearch()
        setupRecycler()
        setupButtons()
    }

    private fun initiateValues() {
        // Gson returns null for a missing extra, so item stays null and itemID, isAdjustable and
        // the other values keep their defaults of 0, false and empty.
        item = Gson().fromJson(intent.getStringExtra("extra_item_replaced"), Item::class.java)
        orderID = intent.getIntExtra("extra_order_id",0)
        categoryID = intent.getIntExtra("extra_item_category_id",0)
        // A TypeToken keeps the generic element type, so Gson builds StoreItemsDatum objects
        // instead of plain maps.
        val listType = object : TypeToken<List<StoreItemsDatum>>() {}.type
        val bestMatches = intent.getStringExtra("extra_best_matches")
        initialItems = Gson().fromJson(bestMatches, listType)
        item?.let {
            isAdjustable = it.checkAdjustable()
            initialQuery = it.title ?: ""
            measurementsUnit = it.measurementUnit ?: ""
            itemID = it.id
        }
    }

    private fun setupButtons() {
        // Stays disabled until the adapter reports a non-null selection.
        GeneralUtils.disable(binding.btnApplyChanges)
        binding.btnApplyChanges.setOnClickListener {
            val intent = Intent()
            // The result carries whatever adapter.getItem() returns, serialized as JSON. The
            // caller tells the kinds apart by RESULT_CODE_SEARCH_ITEM.
            intent.putExtra(EXTRA_SEARCH_ITEM, Gson().toJson(adapter.getItem()))
            setResult(RESULT_CODE_SEARCH_ITEM, intent)
            finish()
        }
        binding.btnGoBack.setOnClickListener {
            finish()
        }
        binding.btnSearchItems.setOnClickListener {
            // Repeats the search on demand with the current text, using the same arguments as the
            // text watcher.
            presenter.searchAlgolia(path = GeneralUtils.buildAlgoliaPath(GeneralUtils.getEnvString(), storeID.toString(), binding.etSearch.text.toString()),
                query = binding.etSearch.text.toString(), storeId = storeID, itemId = itemID, isAdjustable = isAdjustable)
        }
        binding.btnCreateItem.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: android.view.View?) {
                val intent = Intent(baseContext, NewReplacementActivity::class.java)
                intent.putExtra("extra_item_replaced", Gson().toJson(item))
                intent.putExtra("extra_order_id", orderID)
                intent.putExtra("extra_item_category_id", categoryID)
                // Request code 20 is matched in onActivityResult, where a newly created item ends
                // this screen.
                startActivityForResult(intent, 20)
            }
        })
    }

    private fun setupSearch() {
        binding.etSearch.requestFocus()
        // The custom keyboard is attached only if the layout contains keyboardview. Its key layout
        // follows the locale, with the Arabic layout used when LocaleHelper reports Arabic.
        if (findViewById<View>(R.id.keyboardview) != null) {
            val layout = if (!LocaleHelper.isArabic(this)) R.xml.qwerty else R.xml.qwerty_arabic
            customKeyBoard =
                CustomKeyBoard(this, R.id.keyboardview, layout, R.id.et_search, 1)
        }
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etSearch.setBackgroundResource(R.drawable.shape_green_frame)
            } else {
                binding.etSearch.setBackgroundResource(R.drawable.shape_light_gray_frame)
            }
        }
        // Runs a single search with an empty query as the screen opens. The text watcher is added
        // after this, so the call is not repeated.
        presenter.searchAlgolia(path = GeneralUtils.buildAlgoliaPath(GeneralUtils.getEnvString(), storeID.toString(), ""),
             query = "", storeId = storeID, itemId = itemID, isAdjustable = isAdjustable)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit starts a new search with the full current text. Deleting back to empty
            // text searches with an empty query.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    presenter.searchAlgolia(path = GeneralUtils.buildAlgoliaPath(GeneralUtils.getEnvString(), storeID.toString(), s.toString()),
                        query = s.toString(), storeId = storeID, itemId = itemID, isAdjustable = isAdjustable)
                }
            }

        })
    }

    private fun setupRecycler() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        adapter = ItemSearchListingAdapter(fromReplacements = false,
            currency = currency.toString() ?: "",
            listener = object : ItemSearchListingAdapter.ItemSearchListener {
                // A null item, meaning the selection was cleared, disables the apply button again.
                override fun onItemSelected(item: StoreItemsDatum?, quantity: Int) {
                    selectedItem = item
                    if (selectedItem != null) GeneralUtils.enable(binding.btnApplyChanges)
                    else GeneralUtils.disable(binding.btnApplyChanges)
                }

                override fun onItemQuantityUpdated(item: StoreItemsDatum, quantity: Int) {

                }
            })
        // A missing or empty best-match list leaves the adapter empty until search results arrive.
        initialItems?.let {
            if (it.isNotEmpty()) {
                adapter.fillInitialItems(it)
            }
        }
        binding.rvItems.adapter = adapter
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            20 -> {
                // Only RESULT_OK is forwarded. The new item's JSON is passed through unchanged
                // under the same key as a search result, so the caller reads both from one extra.
                if (resultCode == Activity.RESULT_OK) {
                    val intent = Intent()
                    intent.putExtra(EXTRA_SEARCH_ITEM, data?.getStringExtra("extra_new_item"))
                    setResult(RESULT_CODE_CUSTOM_ITEM, intent)
                    finish()
                }
            }
        }
    }


    override fun showLoader() {
        binding.viewProgressSearch.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewProgressSearch.visibility = View.GONE
    }

    override fun showSearchLoader() {
        binding.viewSearchProgress.visibility = View.VISIBLE
    }

    override fun hideSearchLoader() {
        binding.viewSearchProgress.visibility = View.GONE
    }

    override fun showSearchError(message: String?) {
        // Falls back to the generic error text when the presenter supplies no message.
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun showError(message: String?) {
        // Shows a fixed title and body with a single OK action.
        showRoundedEdgesDialog(getString(R.string.error_title),
            getString(R.string.algolia_search_error),
            getString(R.string.action_ok), "", null)
    }

    override fun fallbackStoreSearch(storeId: Int, query: String) {
        // Called when the presenter asks for the store search path instead, so the same query is
        // sent back to it through searchItems.
        presenter.searchItems(storeId, query)
    }


    override fun showItems(items: List<StoreItemsDatum>) {
        adapter.replaceItems(items)
        // The separator is visible only while at least one item is listed.
        if (items.size > 0) binding.viewListSeparator.visibility = View.VISIBLE else binding.viewListSeparator.visibility = View.GONE
    }

    override fun clearResults() {
        adapter.clearItems()
    }

    companion object {
        const val EXTRA_SEARCH_ITEM = "extra_item_search"
        /**
         * The caller compares against 55 and 66 to tell a picked search item from a newly created
         * one. Both carry their JSON under EXTRA_SEARCH_ITEM.
         */
        const val RESULT_CODE_SEARCH_ITEM = 55
        const val RESULT_CODE_CUSTOM_ITEM = 66
    }
}
