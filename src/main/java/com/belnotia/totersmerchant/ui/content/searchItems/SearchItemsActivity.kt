/*
 * Lets a merchant search items by typed text or a scanned barcode, lists the matches, and opens
 * screens to add or edit an item. Text changes go into a subject; a debounced subscription then
 * clears the list and asks the presenter to search. The presenter reports back through showLoader,
 * hideLoader, submitItems and showError. The setup steps run before the presenter is assigned, and
 * only later user input reaches it. Results from the add, edit and scan screens come back through
 * onActivityResult and search again, and every subscription is disposed in onDestroy.
 */
package com.belnotia.totersmerchant.ui.content.searchItems

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivitySearchItemsBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.addItem.AddItemActivity
import com.belnotia.totersmerchant.ui.content.editItem.EditItemActivity
import com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously.BarCodeScanActivity
import com.belnotia.totersmerchant.utils.TouchHelpers.SwipeHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SearchItemsActivity : BaseActivity(), SearchItemsView {

    /**
     * Request codes tell onActivityResult which screen returned.
     */
    companion object {
        private const val RC_ADD_ITEM = 10
        private const val RC_EDIT_ITEM = 11
        private const val RC_CODE_SCAN = 12
    }

    private lateinit var binding: ActivitySearchItemsBinding
    lateinit var presenter: SearchItemsPresenter
    var itemAdapter: ItemAdapter? = null
    private var swipeHelper: SwipeHelper? = null

    private val disposable = CompositeDisposable()
    /**
     * Holds the latest trimmed query, so a later take(1) gets it at once; before any query has
     * been emitted, take(1) waits for the first one.
     */
    private val searchInput: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * LATEST keeps only the newest query if the consumer falls behind.
     */
    private val textInput: Flowable<String> = searchInput.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Last scanned code, which setupCreateAsNewButton compares with the search text to tell a
     * barcode from a name.
     */
    private var barcode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.ToolbarActivitySearchItems.toolbar)
        title = MerchantSessionManager.store?.ref ?: getString(R.string.items_label)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        setupSearch()
        setupRecyclerView()
        setupBarcodeScanner()
        setupCreateAsNewButton()

        // Created after the setup calls; their listeners only use it once the user acts.
        presenter = SearchItemsPresenter(this, service)
        presenter.onStart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()

                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_ADD_ITEM -> {
                // The item was saved, so the current query is searched again to show the change.
                if (resultCode == AddItemActivity.RESULT_CODE_ITEM) {
                    // Calls the presenter directly rather than through searchItems, so the list is
                    // not cleared first.
                    binding.etSearch.text?.trim()?.toString()?.let { presenter.searchItems(it) }
                }
            }
            RC_EDIT_ITEM -> {
                if (resultCode == EditItemActivity.RESULT_CODE_ITEM) {
                    binding.etSearch.text?.trim()?.toString()?.let { presenter.searchItems(it) }
                }
            }
            // Setting the text fires the watcher, so the scanned code goes through the debounced
            // search.
            RC_CODE_SCAN -> if(resultCode == BarCodeScanActivity.RESULT_CODE_SCAN) {
                    // Stored before setText, because setText runs the watcher at once. If the
                    // extra is missing, barcode becomes null and the field is emptied.
                    barcode = data?.getStringExtra("barCode")
                    binding.etSearch.setText(barcode)
                }
        }
    }

    /**
     * The create-as-new button is hidden while loading; submitItems decides whether to show it
     * again.
     */
    override fun showLoader() {
        Timber.d("showing loader")
        binding.viewProgress.visibility = View.VISIBLE
        binding.rvContent.visibility = View.GONE

        hideCreateAsNew()
    }

    override fun hideLoader() {
        Timber.d("hiding loader")
        binding.viewProgress.visibility = View.GONE
        binding.rvContent.visibility = View.VISIBLE
    }

    override fun showError(message: String?) {
        Timber.d("showing error $message")
        showRoundedEdgesDialog("", message ?: getString(R.string.default_error_message), getString(R.string.action_ok), "", null)
    }

    /**
     * canDelete is rebuilt in step with the list, with one flag per position. For example, three
     * items where only the second lacks a storeItem give [true, false, true].
     */
    override fun submitItems(items: List<Item>?) {
        Timber.d("submitting ${items?.size} items")

        itemAdapter?.submitList(items)

        swipeHelper?.canDelete?.clear()
        swipeHelper?.canDelete?.addAll(items?.map { it.storeItem != null } ?: emptyList())
        // The elvis binds tighter than >, so a null list counts as 0. A non-empty result still
        // offers create-as-new. An empty result with a blank query hides it. An empty result with
        // a query shows it along with the not-found text.
        if (items?.size ?: 0 > 0) {
            showCreateAsNew()

            binding.txtItemUnavailable.text = resources.getString(R.string.did_not_find_what_looking_for)
        } else {
            if (binding.etSearch.text.isNullOrBlank()) {
                hideCreateAsNew()

                binding.txtItemUnavailable.text = resources.getString(R.string.item_does_not_exist)
            } else {
                showCreateAsNew()

                binding.txtItemUnavailable.text = resources.getString(R.string.item_does_not_exist)
            }
        }
    }

    /**
     * Reruns the query the subject last held, with no debounce.
     */
    override fun refreshData() {
        startSearch()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    private fun setupSearch() {
        binding.etSearch.isFocusableInTouchMode
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Blank text emits nothing, so clearing the field never starts a search. It only
                // hides the clear button.
                if (!s.isNullOrBlank()) {
                    searchInput.onNext(binding.etSearch.text?.trim().toString())
                    binding.btnClear.visibility = View.VISIBLE
                } else {
                    binding.btnClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empties the list as soon as the field is empty, before any debounced search
                // could run.
                if (s.isNullOrEmpty()) {
                    itemAdapter?.clearItems()
                }
            }
        })

        binding.btnClear.visibility = View.GONE
        binding.btnClear.setOnClickListener {
            binding.etSearch.text?.clear()
            hideCreateAsNew()

            itemAdapter?.clearItems()
        }

        // Only search once typing has paused
        disposable.add(textInput.debounce(700, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { searchItems(it) })

    }

    /**
     * take(1) completes after one value, but each call still adds its subscription to the
     * composite until onDestroy.
     */
    private fun startSearch() {
        disposable.add(textInput.take(1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { searchItems(it) })
    }

    /**
     * Old results are cleared before the presenter answers, so stale rows never sit beside new
     * ones.
     */
    private fun searchItems(query: String) {
        itemAdapter?.clearItems()

        presenter.searchItems(query)
    }

    private fun setupRecyclerView() {
        binding.rvContent.isNestedScrollingEnabled = false
        with(binding.rvContent) {
            // The adapter is built only once and kept on later calls. The currency ref falls back
            // to an empty string when there is no op city.
            if (itemAdapter == null) {
                itemAdapter = ItemAdapter(
                    this@SearchItemsActivity,
                    MerchantSessionManager.opCity?.currency?.ref ?: ""
                ) { item ->
                    val intent = Intent(this@SearchItemsActivity, EditItemActivity::class.java)
                    // The tapped item goes to EditItemActivity as Gson JSON under "arg_item"; a
                    // saved edit comes back as RC_EDIT_ITEM.
                    val json = Gson().toJson(item)
                    intent.putExtra("arg_item", json)
                    startActivityForResult(intent, RC_EDIT_ITEM)
                }
            }
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(this@SearchItemsActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@SearchItemsActivity, DividerItemDecoration.VERTICAL))
        }

        // Adds a red unassign button under each swiped row.
        swipeHelper = object : SwipeHelper(this, binding.rvContent) {
            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder?, underlayButtons: MutableList<UnderlayButton>?) {
                underlayButtons?.add(
                    UnderlayButton(resources.getString(R.string.unassign),
                    0, ContextCompat.getColor(this@SearchItemsActivity,
                        R.color.colorRed
                    ), object : UnderlayButtonClickListener {
                        // pos indexes the adapter's current list. The presenter is called only
                        // when both a store id and an item id exist; otherwise the tap does
                        // nothing.
                        override fun onClick(pos: Int) {
                            val storeId = MerchantSessionManager.store?.id
                            val itemId = itemAdapter?.currentList?.get(pos)?.id

                            if (storeId != null && itemId != null) {
                                presenter.deleteItem(storeId, itemId)
                            }
                        }
                    })
                )
            }
        }

        swipeHelper?.attachSwipe()
    }

    private fun setupBarcodeScanner() {
        binding.btnScanBarcode.setOnClickListener {
            Timber.d("Scan barcode clicked!")
            val intent = Intent(this@SearchItemsActivity, BarCodeScanActivity::class.java)
            startActivityForResult(intent, RC_CODE_SCAN)
        }
    }

    /**
     * Picks which extra AddItemActivity receives from the trimmed search text. "Milk" goes as
     * arg_name. "12345" parses as an Int, so it goes as arg_barcode. A scanned code equal to
     * barcode also goes as arg_barcode. "9999999999" overflows toIntOrNull, so unless it was the
     * scan, it goes as a name. Blank text goes with no extra.
     */
    private fun setupCreateAsNewButton() {
        binding.btnCreateAsNewItem.setOnClickListener {
            Timber.d("create as new item button clicked!")
            with(Intent(this@SearchItemsActivity, AddItemActivity::class.java)) {
                // Non-numeric text that isn't the scanned barcode is passed on as the item name
                if (barcode != binding.etSearch.text?.trim().toString() && binding.etSearch.text?.trim().toString().toIntOrNull() == null) {
                    if (!binding.etSearch.text.isNullOrBlank()) {
                        putExtra("arg_name", binding.etSearch.text?.trim().toString())
                    }
                    startActivityForResult(this, RC_ADD_ITEM)
                    return@setOnClickListener
                }

                putExtra("arg_barcode", binding.etSearch.text?.trim().toString())
                startActivityForResult(this, RC_ADD_ITEM)
            }
        }
    }

    /**
     * The button and the unavailable message are always shown and hidden together.
     */
    private fun showCreateAsNew() {
        binding.btnCreateAsNewItem.visibility = View.VISIBLE
        binding.txtItemUnavailable.visibility = View.VISIBLE
    }

    private fun hideCreateAsNew() {
        binding.btnCreateAsNewItem.visibility = View.GONE
        binding.txtItemUnavailable.visibility = View.GONE
    }
}
