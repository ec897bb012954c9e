/*
 * Starts from an order line and a missing amount read from the intent. It asks the presenter for
 * suggestions by store, category and item, and shows them in bestMatchAdapter. If there are none,
 * the presenter's fallbackSearchStore callback asks again without a category. The chosen items are
 * held in two places, selectedIDs and scannedAdapter's list. Every path that changes one of them
 * updates the other, redraws the suggestions and refreshes the Apply button. Barcode scans go
 * through the presenter and come back in showScannedItem for a given slot. Search results come
 * back in onActivityResult and are toggled like a tapped suggestion.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityBestMatchReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.listing.BestMatchReplacementAdapter
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.listing.ScannedReplacementAdapter
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.scanReplacements.ScanReplacementDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.searchReplacements.SearchReplacementsActivity
import com.belnotia.totersmerchant.utils.GeneralUtils

/**
 * Picks up to itemsCount best-match replacements for one order line, from the item's category
 * suggestions, a barcode scan or a search, and returns them with RESULT_CODE_BEST_MATCH.
 */
class BestMatchReplacementActivity : BaseActivity(), BestMatchReplacementView,
    BestMatchReplacementAdapter.BestMatchListener, ScannedReplacementAdapter.ScannedReplacementListener {

    /**
     * Built in onCreate with this view and the base class's service.
     */
    lateinit var presenter: BestMatchReplacementPresenter
    private lateinit var binding: ActivityBestMatchReplacementBinding
    private lateinit var bestMatchAdapter: BestMatchReplacementAdapter
    private lateinit var scannedAdapter: ScannedReplacementAdapter
    private lateinit var orderDetail: OrderDetail
    /**
     * Amount to replace: a weight for adjustable items, a count otherwise.
     */
    private var missingQuantity: Double = 0.0

    /** Ids of the chosen items; the suggestion rows draw their border from it. */
    val selectedIDs = ArrayList<Int>()
    /** As many choices as the scanned list has slots. */
    val itemsCount = 3
    /**
     * The user is read when the activity object is constructed, so a session user with at least
     * one retailer must already exist.
     */
    val storeID = MerchantSessionManager.getUser()!!.retailerInfo[0].store.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBestMatchReplacementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.best_match)
        presenter = BestMatchReplacementPresenter(this, service)

        orderDetail = Gson().fromJson(intent.getStringExtra(EXTRA_ORDER_DETAIL), OrderDetail::class.java)
        // A negative amount (the strategy's own best-match button) stands for the whole line.
        missingQuantity = intent.getDoubleExtra(EXTRA_MISSING_QUANTITY, -1.0)
        if (missingQuantity < 0) {
            // When the amount is negative, the line's whole amount is used. For example, an
            // adjustable line with finalAdjustmentValue "1.5" gives 1.5, text that is not a number
            // gives 0.0, and a counted line with no finalQuantity and a quantity of 3 gives 3.0.
            missingQuantity = if (orderDetail.item.checkAdjustable())
                (orderDetail.finalAdjustmentValue ?: orderDetail.adjustmentValue)?.toDoubleOrNull() ?: 0.0
            else (orderDetail.finalQuantity ?: orderDetail.quantity).toDouble()
        }
        // showQuantities needs missingQuantity. The adapters are built before fetchSuggestions, so
        // they exist when the presenter calls back.
        showQuantities()
        setupRecyclers()
        setupButtons()
        // A line with no category is sent with 0.
        presenter.fetchSuggestions(storeID, orderDetail.item.catId ?: 0, orderDetail.item.id)
    }

    private fun showQuantities() {
        val unit = if (orderDetail.item.checkAdjustable()) orderDetail.item.measurementUnit ?: "" else ""
        // Requested is the original amount, not the final one. For example, requested 2.0 with 0.5
        // missing shows found as 1.5.
        val requested = if (orderDetail.item.checkAdjustable())
            (orderDetail.adjustmentValue?.toDoubleOrNull() ?: 0.0) else orderDetail.quantity.toDouble()
        binding.tvSubtitleItemName.text = orderDetail.item.title
        binding.tvQuantityRequested.text = getString(R.string.label_requested)
        binding.tvQuantityFound.text = getString(R.string.label_found)
        binding.tvQuantityRequestedValue.text = formatAmount(requested, unit)
        binding.tvQuantityFoundValue.text = formatAmount(requested - missingQuantity, unit)
        binding.tvMissingQuantityValue.text = formatAmount(missingQuantity, unit)
        imageLoader.loadImage(orderDetail.item.image, binding.ivReplacement)
    }

    /**
     * Counts are cut to whole numbers, so 2.7 is shown as 2.
     */
    private fun formatAmount(amount: Double, unit: String): String =
        if (unit.isEmpty()) GeneralUtils.formatItemCount(amount.toInt())
        else GeneralUtils.formatAdjustableItemDoubleMeasurement(amount, unit)

    private fun setupRecyclers() {
        bestMatchAdapter = BestMatchReplacementAdapter(this, imageLoader, this)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = bestMatchAdapter
        // The scanned list is told whether the line is sold by weight.
        scannedAdapter = ScannedReplacementAdapter(this, imageLoader, orderDetail.item.checkAdjustable(), this)
        binding.rvScannedItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvScannedItems.adapter = scannedAdapter
    }

    private fun setupButtons() {
        // Apply starts disabled; refreshApplyButton enables it once the scanned list holds an
        // item.
        with(GeneralUtils) { binding.btnApplyChanges.disable() }
        binding.btnApplyChanges.setOnClickListener {
            val data = Intent()
            // The chosen items and the order line go back as JSON, and the missing amount as a
            // double.
            data.putExtra(EXTRA_BEST_MATCHES, Gson().toJson(scannedAdapter.getFinalList()))
            data.putExtra(EXTRA_ORDER_DETAIL, Gson().toJson(orderDetail))
            data.putExtra(EXTRA_MISSING_QUANTITY, missingQuantity)
            setResult(RESULT_CODE_BEST_MATCH, data)
            finish()
        }
        binding.btnGoBack.setOnClickListener { finish() }
        binding.btnSearchItems.setOnClickListener {
            val intent = Intent(this, SearchReplacementsActivity::class.java)
            intent.putExtra("extra_item_replaced", Gson().toJson(orderDetail.item))
            intent.putExtra("extra_order_id", orderDetail.orderId)
            intent.putExtra("extra_item_category_id", orderDetail.item.catId ?: 0)
            // The search screen receives the current suggestions.
            intent.putExtra("extra_best_matches", Gson().toJson(bestMatchAdapter.items))
            startActivityForResult(intent, RC_SEARCH_ITEM)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SEARCH_ITEM && resultCode == SearchReplacementsActivity.RESULT_CODE_SEARCH_ITEM) {
            val item = Gson().fromJson(data?.getStringExtra(SearchReplacementsActivity.EXTRA_SEARCH_ITEM), StoreItemsDatum::class.java)
            item?.let { onBestMatchResultAdded(it) }
        } else if (requestCode == RC_SEARCH_ITEM && resultCode == SearchReplacementsActivity.RESULT_CODE_CUSTOM_ITEM) {
            // An item the merchant created from the search, not yet in the store's menu.
            val item = Gson().fromJson(data?.getStringExtra(SearchReplacementsActivity.EXTRA_SEARCH_ITEM), Item::class.java)
            // The created Item is wrapped as a store item of this store, using its own id and unit
            // price. If that id is already chosen, the toggle removes it instead of adding it.
            item?.let { onBestMatchResultAdded(StoreItemsDatum(it.id, storeID, it.id, it.unitPrice, it, 0, true, null, null)) }
        }
    }

    private fun refreshApplyButton() {
        with(GeneralUtils) {
            if (scannedAdapter.getFinalList().isNotEmpty()) binding.btnApplyChanges.enable()
            else binding.btnApplyChanges.disable()
        }
    }

    /** A chosen item is unchosen; a new one fills the first free slot while one is left. */
    override fun onBestMatchResultAdded(item: StoreItemsDatum) {
        // Tapping a chosen item unchooses it. A new item is added only while fewer than itemsCount
        // are chosen, so a fourth pick with three slots full is ignored, though the redraw still
        // runs.
        if (selectedIDs.contains(item.id)) {
            selectedIDs.remove(item.id)
            scannedAdapter.deleteItem(item)
        } else if (scannedAdapter.getFinalList().size < itemsCount) {
            selectedIDs.add(item.id)
            scannedAdapter.addItem(item)
        }
        // Redraws the suggestion borders, which are read from selectedIDs.
        bestMatchAdapter.notifyDataSetChanged()
        refreshApplyButton()
    }

    override fun onScannedItemClicked(position: Int) {
        val fragment = ScanReplacementDialogFragment()
        fragment.listener = object : ScanReplacementDialogFragment.OnScanReplacementListener {
            override fun OnBarcodeScanned(barcode: String) {
                // The slot position goes with the barcode so the result lands in that slot.
                presenter.fetchBarcode(storeID, position, barcode)
            }
        }
        fragment.show(supportFragmentManager, "frag_scan")
    }

    override fun onScannedItemDeleted(item: StoreItemsDatum, position: Int) {
        selectedIDs.remove(item.id)
        // Removes the item by its slot position, unlike onBestMatchResultAdded, which removes it
        // by item.
        scannedAdapter.deleteItem(position)
        bestMatchAdapter.notifyDataSetChanged()
        refreshApplyButton()
    }

    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
    }

    override fun showItems(storeItems: List<StoreItemsDatum>) {
        binding.tvError.visibility = View.GONE
        bestMatchAdapter.replaceItems(storeItems)
    }

    override fun showNoItemsFoundError() {
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = getString(R.string.default_error_message)
    }

    override fun fallbackSearchStore(storeId: Int, originalItemID: Int) {
        // Repeats the suggestion request with no category, for the line's own item.
        presenter.suggestionsFallback(storeId, null, orderDetail.item.id)
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun showScanningLoader(position: Int) {
        scannedAdapter.showLoader(position)
    }

    override fun hideScanningLoader(position: Int) {
        scannedAdapter.hideLoader(position)
    }

    override fun showScannedItem(storeItem: StoreItemsDatum, position: Int) {
        scannedAdapter.replaceItem(storeItem, position)
        // Replacing a slot can drop an earlier item, so the ids are rebuilt from the scanned list
        // rather than added; distinct keeps one entry for each id.
        selectedIDs.clear()
        selectedIDs.addAll(scannedAdapter.getFinalList().map { it.id }.distinct())
        bestMatchAdapter.notifyDataSetChanged()
        refreshApplyButton()
    }

    override fun showBarcodeError(message: String, barcode: String, itemImage: String?, itemName: String?, type: String) {
        // A missing image or name is passed as "".
        ErrorReplacementDialogFragment.newInstance(message, itemImage ?: "", itemName ?: "", barcode, type)
            .show(supportFragmentManager, "frag_error")
    }

    companion object {
        const val EXTRA_ORDER_DETAIL = "extra_order_detail"
        const val EXTRA_MISSING_QUANTITY = "extra_item_missing_quantity"
        const val EXTRA_BEST_MATCHES = "extra_best_matches"
        /** OrderModificationsActivity reads the chosen items under this result code. */
        const val RESULT_CODE_BEST_MATCH = 34
        /**
         * Request code for the search screen, checked in onActivityResult.
         */
        const val RC_SEARCH_ITEM = 21
    }
}
