/*
 * Lets a merchant edit the store item behind one order line (price, stock, aisle, barcodes) and
 * view or change its availability. onCreate builds the binding and presenter, then getExtras
 * parses the order line from the intent and fills the item, storeItem and orderDetail fields,
 * which setupViews and setupRecyclers read afterwards. Tapping apply sends the form and the
 * adapter's barcode list to the presenter, and the EditItemView methods below show progress,
 * errors and success. The barcode adapter owns the working barcode list, and a scan activity's
 * result only pre-fills the barcode input.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityEditItemInfoBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously.BarCodeScanActivity
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityHelper
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityTime
import com.belnotia.totersmerchant.ui.orders.modifyOrder.ModificationSuccessMessage
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view and as the barcode adapter's delete listener.
 */
class EditItemActivity : BaseActivity(), EditItemView,
    BarcodeListingAdapter.OnBarcodeListListener {

    /**
     * Built in setupRecyclers, so it cannot be used before onCreate has run that step.
     */
    private lateinit var barcodeListingAdapter: BarcodeListingAdapter

    /**
     * Set in getExtras from either the replacement or the original order line.
     */
    lateinit var item: Item
    lateinit var storeItem: StoreItemsDatum
    lateinit var orderDetail: OrderDetail
    lateinit var presenter: EditItemPresenter
    /**
     * Stays 0 when the intent carries no "extra_order_id".
     */
    var orderId = 0

    private lateinit var binding: ActivityEditItemInfoBinding

    /**
     * getExtras must run before setupViews and setupRecyclers, because both read the lateinit item
     * fields and would throw if those were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditItemInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureToolbarWithUpButton(R.id.toolbar, R.string.edit_item)

        presenter = EditItemPresenter(this, service)
        presenter.onStart()

        getExtras()
        setupViews()
        setupRecyclers()
    }

    /**
     * Existing barcodes are wrapped with false, while barcodes typed or scanned on this screen are
     * added with true, so the adapter can tell them apart in its final list.
     */
    private fun setupRecyclers() {
        val barcodes = item.barcodes ?: emptyList()

        val barcodeList = ArrayList<Barcode>()
        for (barcode in barcodes) {
            barcodeList.add(Barcode(barcode, false))
        }

        barcodeListingAdapter = BarcodeListingAdapter(barcodeList, this)
        binding.rvBarcodes.layoutManager = LinearLayoutManager(this)
        binding.rvBarcodes.adapter = barcodeListingAdapter

        // The "no barcodes" label is only hidden here and otherwise keeps its layout state.
        if (barcodes.isNotEmpty()) binding.lblNoBarcodes.visibility = View.GONE
    }

    /**
     * Expects the order line as JSON under "extra_item" and decodes it with Gson into OrderDetail.
     */
    private fun getExtras() {

        if (intent != null) {

            val orderDetailString = intent.getStringExtra("extra_item")
            orderDetail = Gson().fromJson(orderDetailString, OrderDetail::class.java)

            // A replacement's own item is edited when the order line was replaced
            if (orderDetail.isReplacement && orderDetail.replacement?.storeItem != null &&
                orderDetail.replacement?.item != null
            ) {

                storeItem = orderDetail.replacement!!.storeItem
                item = orderDetail.replacement!!.item!!

            } else {

                storeItem = orderDetail.storeItem
                item = orderDetail.item
            }

            // Read after the item choice so it is set no matter which branch ran.
            orderId = intent.getIntExtra("extra_order_id", 0)
        }

    }

    /**
     * Null price or stock becomes an empty string before toString, so the fields show blank
     * instead of "null", e.g. unitPrice 12.5 shows "12.5".
     */
    private fun setupViews() {

        binding.tvTitle.text = item.title ?: ""
        binding.inputPrice.setText((storeItem.unitPrice ?: "").toString())
        binding.inputStock.setText((storeItem.stockLevel ?: "").toString())
        binding.inputAisle.setText(storeItem.aisle ?: "")

        binding.btnApplyChanges.setOnClickListener {

            // Values are read at tap time, so the latest edits are sent.
            val price = binding.inputPrice.text.toString()
            val stock = binding.inputStock.text.toString()
            val aisle = binding.inputAisle.text.toString()


            val barcodeList = barcodeListingAdapter.getFinalList()

            // Only price is checked for emptiness; any other bad number is caught below.
            if (price.isEmpty()) {
                showInputFieldRequiredError(binding.inputLayoutPrice)
                return@setOnClickListener
            }

            // A blank or non-numeric stock fails in toInt, e.g. stock "" throws
            // NumberFormatException, the default error toast shows and no request is made.
            try {
                presenter.editItemPrice(
                    MerchantSessionManager.getStore()!!.id,
                    storeItem.itemId,
                    price.toDouble(),
                    stock.toInt(),
                    orderId,
                    aisle,
                    barcodeList
                )
            } catch (e: NumberFormatException) {
                showToast(R.string.default_error_message)
            }

        }

        binding.btnGoBack.setOnClickListener {
            finish()
        }

        binding.btnAddBarcode.setOnClickListener {

            // Commas are replaced by dashes, so "12,34" is added as "12-34".
            if (binding.inputBarcode.text!!.isNotEmpty()) {
                val barcode = binding.inputBarcode.text.toString().replace(",", "-")
                barcodeListingAdapter.addItem(Barcode(barcode, true))
                if (barcodeListingAdapter.itemCount > 0) binding.lblNoBarcodes.visibility = View.GONE
                binding.inputBarcode.setText("")
                // Hiding the keyboard and clearing focus returns the screen to its resting state
                // after each add.
                hideKeyboard(this)
                binding.inputBarcode.clearFocus()
            } else {
                showToast("Barcode is empty!")
            }
        }

        // Availability uses the original line's storeItem, not the replacement's storeItem chosen
        // in getExtras.
        val storeItemsDatum = orderDetail.storeItem
        updateAvailability(storeItemsDatum)
        binding.btnEditAvailability.setOnClickListener {

            // The helper's first argument receives isVisible, the same way updateAvailability
            // passes it.
            val hidden = storeItemsDatum.isVisible
            val itemAvailability = ItemAvailabilityHelper.getStoreItemAvailableTime(
                hidden,
                storeItemsDatum.stockLevel,
                storeItemsDatum.isAvailable,
                storeItemsDatum.unavailableUntil
            )
            val itemAvailabilityDialogFragment =
                ItemAvailabilityDialogFragment.newInstance(storeItemsDatum, itemAvailability)
            // The dialog's success callback only refreshes the label; the captured storeItemsDatum
            // is unchanged, so reopening the dialog starts from the original values.
            itemAvailabilityDialogFragment.listener = object :
                ItemAvailabilityDialogFragment.ItemAvailabilityListener {

                override fun onItemAvailabilityChangeSuccess(storeItemsDatum: StoreItemsDatum) {
                    updateAvailability(storeItemsDatum)
                }
            }
            itemAvailabilityDialogFragment.show(supportFragmentManager, "")
        }

        // The scanned code comes back in onActivityResult under RC_CODE_SCAN.
        binding.btnScanBarcode.setOnClickListener {
            val intent = Intent(this, BarCodeScanActivity::class.java)
            startActivityForResult(intent, RC_CODE_SCAN)
        }

        // Any editor action on the barcode field runs the add button's logic; callOnClick returns
        // true because a listener is attached, so the action counts as handled.
        binding.inputBarcode.setOnEditorActionListener { _, _, _ -> binding.btnAddBarcode.callOnClick() }

        // The image load is skipped when the item has no image.
        if (item.image != null) imageLoader.loadImage(
            item.image,
            binding.ivItemImage
        )

    }

    /**
     * Maps the helper's availability result to label arguments: NOW, TODAY and WEEK add a duration
     * text, UNAVAILABLE and HIDE add none, and only AVAILABLE marks the item available.
     */
    fun updateAvailability(storeItemsDatum: StoreItemsDatum) {
        val isHidden = storeItemsDatum.isVisible
        val available = ItemAvailabilityHelper.getStoreItemAvailableTime(
            isHidden,
            storeItemsDatum.stockLevel,
            storeItemsDatum.isAvailable,
            storeItemsDatum.unavailableUntil
        )
        when (available) {
            ItemAvailabilityTime.NOW -> setUnavailableUI(
                false,
                isHidden,
                getString(R.string.unavailable_one_hour)
            )
            ItemAvailabilityTime.TODAY -> setUnavailableUI(
                false,
                isHidden,
                getString(R.string.unavailable_one_day)
            )
            ItemAvailabilityTime.WEEK -> setUnavailableUI(
                false,
                isHidden,
                getString(R.string.unavailable_one_week)
            )
            ItemAvailabilityTime.UNAVAILABLE -> setUnavailableUI(false, isHidden, null)
            ItemAvailabilityTime.HIDE -> setUnavailableUI(false, isHidden, null)
            ItemAvailabilityTime.AVAILABLE -> setUnavailableUI(true, isHidden, null)
            else -> {
            }
        }
    }

    /**
     * Picks the label's colour and text; green only when available, red otherwise. For example
     * TODAY with isHidden true reaches the last branch and shows the unavailable text followed by
     * the one-day text.
     */
    private fun setUnavailableUI(
        isAvailable: Boolean,
        isHidden: Boolean,
        unavailableTime: String?
    ) {

        if (!isAvailable && !isHidden) {
            binding.tvAvailablility.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorRed
                )
            )
            binding.tvAvailablility.text = getString(R.string.hidden_unavailable)
        } else if (isAvailable) {
            binding.tvAvailablility.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorGreen
                )
            )
            binding.tvAvailablility.text = getString(R.string.available)
        } else if (!isHidden) {
            binding.tvAvailablility.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorRed
                )
            )
            binding.tvAvailablility.text = getString(R.string.hidden)
        } else {
            binding.tvAvailablility.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorRed
                )
            )
            if (unavailableTime != null) binding.tvAvailablility.text = String.format(
                "%s %s",
                getString(R.string.unavailable),
                unavailableTime
            ) else binding.tvAvailablility.text = getString(R.string.unavailable)
        }
    }

    /**
     * Falls back to a new View when nothing has focus so the overload always gets a non-null view.
     */
    private fun hideKeyboard(activity: Activity) {
        hideKeyboard(
            activity,
            activity.currentFocus ?: View(activity)
        )
    }

    /**
     * Asks the input method service to close the keyboard for the view's window.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hiding both buttons while the request runs keeps the form from being sent again or left
     * mid-request.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.btnApplyChanges.visibility = View.GONE
        binding.btnGoBack.visibility = View.GONE
    }

    /**
     * Restores both buttons once the presenter finishes.
     */
    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.btnApplyChanges.visibility = View.VISIBLE
        binding.btnGoBack.visibility = View.VISIBLE
    }

    /**
     * A null message falls back to the generic error text.
     */
    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * Posts ModificationSuccessMessage on the default EventBus so subscribers elsewhere can react,
     * then closes the screen.
     */
    override fun informEditSuccess(storeItemsDatum: StoreItemsDatum) {
        EventBus.getDefault().post(ModificationSuccessMessage())
        finish()
    }

    /**
     * Unlike setupRecyclers, this sets the empty label both ways after removal.
     */
    override fun onBarcodeDeleteClicked(barcodes: List<Barcode>, position: Int) {
        barcodeListingAdapter.removeItem(position)
        binding.lblNoBarcodes.visibility =
            if (barcodeListingAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }


    /**
     * Only the scan request is handled here; resultCode is not checked, and a missing "barCode"
     * extra is treated as a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == RC_CODE_SCAN) {
            val barCode = data?.getStringExtra("barCode")
            if (barCode == null) Toast.makeText(
                this,
                "Cancelled",
                Toast.LENGTH_LONG
            ).show()
            else {
                // The scanned code only fills the input; the user still has to add it.
                binding.inputBarcode.setText(barCode)
                Toast.makeText(this, "Scanned: $barCode", Toast.LENGTH_LONG).show()
            }

        } else super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Request code that links the scan launch to its result.
         */
        const val RC_CODE_SCAN = 10
    }
}
