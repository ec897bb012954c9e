/*
 * Lets the user pick one item of an order and hands it back to the calling screen so that item can
 * be removed or replaced. onCreate reads the order summary JSON, the mode and the order id from
 * the intent, builds the list adapter from that summary, then asks ManageOrderPresenter to load
 * the full order, which arrives in showOrderDetails and replaces the list rows. Tapping an item's
 * manage control stores it in the shared currentSelectedItem, and the confirm button returns that
 * item as JSON, together with the mode, as an OK result. setupRecycler has to run before any
 * presenter callback, because showOrderDetails writes to the lateinit adapter.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.databinding.ActivityManageOrderBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsListingManager
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingAdapter
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.utils.GeneralUtils

class ManageOrderActivity : BaseActivity(), ManageOrderView, OnOrderItemListingListener {
    private lateinit var binding: ActivityManageOrderBinding
    lateinit var adapter: OrderDetailsListingAdapter
    var orderDatum: OrderDatum? = null
    var presenter: ManageOrderPresenter? = null
    var orders: Orders? = null
    val orderDetailsListingManager = OrderDetailsListingManager(this)
    var mode: String? = null
    var orderID: Int? = null

    companion object {
        /** Shared by every instance of this screen; each opening of the screen starts it empty. */
        var currentSelectedItem: OrderItemItemListingItem? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The selection is cleared only on a fresh start; when the activity is recreated with
        // saved state, the companion value survives in the process and the earlier pick is kept.
        if (savedInstanceState == null) currentSelectedItem = null
        binding = ActivityManageOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val args = intent.getStringExtra("arg_order_details")
        if (args != null) {
            // Without this extra, orderDatum stays null, and setupRecycler then treats the order
            // as not accepted and uses the default currency.
            orderDatum = Gson().fromJson(args, OrderDatum::class.java)
        }
        // After the order extra is parsed, so the adapter gets its accepted state and currency.
        setupRecycler()

        mode = intent.getStringExtra("extra_mode")
        // getIntExtra returns 0 when the extra is absent, so a missing id is fetched as order 0.
        orderID = intent.getIntExtra("extra_order_id", 0)

        presenter = ManageOrderPresenter(this, service)
        // orderID was just assigned a non-null Int from getIntExtra, so the non-null assertion
        // cannot fail here.
        presenter?.fetchOrderDetails(orderID!!)

        setupModes()
    }


    /*
     * Initialize mode and title
     * */
    private fun setupModes() {
        // Any mode other than these two strings skips the toolbar setup and leaves the confirm
        // button with no click listener, so only the back button does anything.
        when (mode) {
            "mode_remove" -> {
                configureToolbarWithUpButton(R.id.toolbar, R.string.remove_item)
                binding.tvTitle.text = getString(R.string.remove_item)
                binding.tvSubtitle.text = getString(R.string.specify_item_remove)
                binding.btnConfirm.text = getString(R.string.remove_item)
                binding.btnConfirm.setOnClickListener {
                    val data = Intent()
                    val gson = Gson()
                    data.putExtra("extra_mode", mode)
                    // If nothing was selected, currentSelectedItem is null and Gson writes the
                    // JSON text null, which the caller receives as the item.
                    data.putExtra("extra_order_listing_item", gson.toJson(currentSelectedItem))
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }

            "mode_replace" -> {
                configureToolbarWithUpButton(R.id.toolbar, R.string.replace_item_label)
                binding.tvTitle.text = getString(R.string.replace_item_label)
                binding.tvSubtitle.text = getString(R.string.specify_item_replace)
                binding.btnConfirm.text = getString(R.string.replace_item_label)
                binding.btnConfirm.setOnClickListener {
                    val data = Intent()
                    val gson = Gson()
                    data.putExtra("extra_mode", mode)
                    data.putExtra("extra_order_listing_item", gson.toJson(currentSelectedItem))
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }

        // Back clears the shared selection and sets no result, so the caller gets the default
        // RESULT_CANCELED.
        binding.btnBack.setOnClickListener {
            currentSelectedItem = null
            finish()
        }
    }

    /*
    * Initialize recycler adapter and manager
    * */
    private fun setupRecycler() {
        // True only when the order is known and is neither ready for delivery nor on the way; for
        // example, an order already on the way gives false, and so does a missing order extra.
        val isOrderAccepted =
            if (orderDatum != null) {
                !OrdersHelper.isOrderReadyForDelivery(
                    orderDatum!!
                ) && !OrdersHelper.isOrderOnTheWay(orderDatum!!)
            } else false
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        // Currency comes from the order's currency ref and falls back to GeneralUtils.currency
        // when the order or its currency is null.
        adapter = OrderDetailsListingAdapter(
            false,
            false,
            imageLoader,
            false,
            isOrderAccepted,
            currency = orderDatum?.currency?.ref
                ?: GeneralUtils.currency,
            listener = this
        )
        binding.rvItems.adapter = adapter
        ViewCompat.setNestedScrollingEnabled(binding.rvItems, false)

    }

    /**
     * Builds the rows with a new OrderDetailsListingManager on each call rather than with the
     * orderDetailsListingManager field.
     */
    private fun generateManageOrderItemsListing(order: Orders): ArrayList<OrderDetailsListingItem> {
        val orderDetailsListingManager = OrderDetailsListingManager(this)
        return orderDetailsListingManager.generateOrderDetailsItems(order)
    }

    /**
     * Keeps the loaded orders and swaps the whole adapter content for freshly built rows; it is
     * called once for each successful fetch.
     */
    override fun showOrderDetails(orders: Orders) {
        val items = generateManageOrderItemsListing(orders)
        this.orders = orders
        adapter.replaceItems(items)
    }

    override fun showOrderDetailsLoader() {
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideOrderDetailsLoader() {
        binding.viewProgress.visibility = View.GONE
    }

    override fun showOrderDetailsError(message: String?) {
    }

    override fun onSectionClicked() {
    }

    override fun onItemTitleClicked(item: Item) {
    }

    override fun onItemImageClicked(item: Item) {
    }

    /**
     * The single shared selection is overwritten, and every row is rebound, so any row whose look
     * depends on the selection is redrawn.
     */
    override fun onItemManageSelected(item: OrderItemItemListingItem) {
        currentSelectedItem = item
        adapter.notifyDataSetChanged()
    }

    override fun onItemReplaceClicked(item: OrderItemItemListingItem) {
    }

    override fun onItemBestMatchClicked(item: OrderItemItemListingItem) {
    }

    override fun onItemDoNotReplaceClicked(
        item: OrderItemItemListingItem,
        doReplaceBestMatch: Boolean
    ) {
    }

    override fun onReplacementWeightClicked(item: OrderItemItemListingItem, initialWeight: Double) {
    }

    override fun onReplacementQuantityClicked(
        item: OrderItemItemListingItem,
        initialQuantity: Int
    ) {
    }

    override fun onReplacementPriceClicked(item: OrderItemItemListingItem) {
    }

    override fun onMoreInfoOriginalItemClicked(item: OrderItemItemListingItem) {
    }

    override fun onItemDelete(item: OrderDetail, isReplacement: Boolean) {
    }

    override fun onItemUndoClicked(orderDetail: OrderDetail, isComboItem: Boolean) {
    }

    override fun onItemEditClicked(orderDetail: OrderDetail, orderId: Int) {
    }

    override fun onItemQuantityChangeClicked(item: OrderDetail) {
    }

    override fun onItemSpecificReplaceClicked(item: OrderDetail) {
    }

    override fun onStrategyUndoClicked(item: OrderItemItemListingItem) {
    }

    override fun onChangeReplacementUndoClicked(item: OrderItemItemListingItem) {
    }

    override fun onChangeReplacementWeightClicked(item: OrderItemItemListingItem, weight: Double) {
    }

    override fun onAdditionalInfoChargeClicked(
        orderDetail: OrderDetail,
        additionalInfo: String
    ) {
    }

    override fun onAdditionalInfoDeleteClicked(orderDetail: OrderDetail) {
    }

    override fun onAdditionalInfoUndoClicked(orderDetail: OrderDetail) {
    }

    override fun onAddonDeleteClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
    }

    override fun onAddonReplaceClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
    }

    override fun onAddonQuantityChangeClicked(
        orderDetail: OrderDetail,
        orderAddon: OrderAddon
    ) {
    }

    override fun onAddonUndoClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
    }
}
