/*
 * Shows a searchable list of stores for the current operating city and opens item search once a
 * store is picked. onCreate builds the presenter, which loads stores and reports back through
 * SelectStoreView. Loaded stores go into mStoreList, the same list object given to StoreAdapter,
 * so the adapter's filter searches them. A tapped row goes through the presenter, which saves the
 * store in the session before this screen starts SearchItemsActivity.
 */
package com.belnotia.totersmerchant.ui.content.selectStore

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Store
import com.belnotia.totersmerchant.databinding.ActivitySelectStoreBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.searchItems.SearchItemsActivity
import timber.log.Timber

class SelectStoreActivity : BaseActivity(), SelectStoreView {

    lateinit var presenter: SelectStorePresenter
    private lateinit var binding: ActivitySelectStoreBinding
    /**
     * Shared by reference with storeAdapter as its unfiltered source list.
     */
    private val mStoreList = mutableListOf<Store>()
    lateinit var storeAdapter: StoreAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = SelectStorePresenter(this, service)
        presenter.onStart()

        initToolbar()
        initRecyclerView()

        // Each keystroke re-runs the adapter filter with the whole field text, and an empty field
        // restores the full list.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                storeAdapter.filter.filter(s.toString())
            }
        })

        intent?.let {
            // takeIf turns false into null, so the block below runs only when the extra is present
            // and true; a missing extra counts as false.
            val proceedToSearch = it.getBooleanExtra(ARG_PROCEED_TO_SEARCH, false).takeIf { it }
            proceedToSearch?.apply {
                // Opens item search straight away on top of this screen, which is not finished
                // here.
                startActivity(Intent(this@SelectStoreActivity, SearchItemsActivity::class.java))
            }
        }
    }

    /**
     * Results from SearchItemsActivity are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult, requestCode ${requestCode}, resultCode $resultCode, data: $data")
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onStoresRetrieved(stores: List<Store>) {
        // Appends rather than replaces, so each call adds to what is already listed.
        mStoreList.addAll(stores)
        storeAdapter.submitList(mStoreList)

    }

    /**
     * The presenter has already saved the store in MerchantSessionManager before this runs. The
     * request code 10 equals RC_SEARCH_ITEMS.
     */
    override fun navigateToMainActivity(store: Store) {
        startActivityForResult(
            Intent(
                this, SearchItemsActivity::class.java
            ), 10
        )
    }

    private fun initToolbar() {
        // Uses the city name passed in the intent, or the generic select-store text when that
        // extra is missing.
        binding.tvToolbarTitle.text =
            intent.extras?.getString(ARG_OP_CITY_NAME) ?: getString(R.string.select_store)
        configureToolbarWithUpButton(R.id.toolbar)

    }

    private fun initRecyclerView() {
        binding.rvStores.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvStores.addItemDecoration(StoreItemDecoration(this))

        storeAdapter = StoreAdapter(mStoreList) {
            presenter.onStoreSelected(it)
        }

        binding.rvStores.adapter = storeAdapter

    }

    companion object {
        const val ARG_OP_CITY_NAME = "arg_op_city_name"
        const val RC_SEARCH_ITEMS = 10
        const val RESULT_CODE_STORE = 20
        const val ARG_PROCEED_TO_SEARCH = "arg_proceed_to_search"
        const val ARG_STORE = "arg_store"
    }
}
