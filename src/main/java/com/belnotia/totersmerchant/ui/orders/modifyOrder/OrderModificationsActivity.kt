/*
 * Shows an order and lets the merchant change its items, addons, weights, quantities, replacements
 * and extra charges, then sends the result for confirmation. The order and its details arrive as
 * JSON extras, and OrderDetailsListingManager turns them into rows for a RecyclerView adapter.
 * Each edit goes through a dialog or a child activity, then into a manager handle* call whose
 * returned list replaces the adapter's contents, and then calculateTotal recomputes the totals and
 * enables the confirm button. Confirming builds a JSON body from the manager's listing and passes
 * it to the presenter, which reports back through the OrderModificationsView methods such as
 * showLoader, showSuccess and showError. A six-second Rx interval refreshes the shopper-arrival
 * countdown until onDestroy disposes it.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.analytics.orderModifications.OrderModificationsAnalyiticsDispatcher
import com.belnotia.totersmerchant.data.api.orderModifications.OrderModificationsHelper
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityOrderModificationsBinding
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.menu.addons.addonAvailability.AddonAvailabilityDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityHelper
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.ui.orders.itemModifications.additionalInfoCharge.AdditionalInfoChargeDialogFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement.AddonReplacementActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.deleteItem.DeleteItemDialogFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.ItemReplacementActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.quantityChange.ItemQuantityChangeDialogFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.weightChange.ItemWeightChangeDialogFragment
import com.belnotia.totersmerchant.ui.orders.listing.itemImageDialogFragment.ItemImageDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.CallDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.ItemInfoDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsListingManager
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingAdapter
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ReplacementQuantityChangeDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ReplacementWeightChangeDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.SpecificReplacementDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.BestMatchReplacementActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.CallDeleteItemDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.CallPhoneDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.ManageOrderActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallPhoneDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceDialog.ItemPriceChangeDialogFragment
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Acts as the row listener for the adapter (OnOrderItemListingListener) and as the view the
 * presenter drives (OrderModificationsView), so adapter clicks and presenter callbacks both arrive
 * on this one activity.
 */
class OrderModificationsActivity : BaseActivity(), OnOrderItemListingListener, OrderModificationsView {
    private lateinit var binding: ActivityOrderModificationsBinding

    /**
     * Created in onCreate before handleReceivedItems, because that method passes the parsed order
     * to it through setOrderData.
     */
    lateinit var presenter: OrderModificationsPresenter
    /**
     * Each click handler logs through this before it opens its dialog or activity, so the log
     * entry is recorded even if the merchant cancels.
     */
    var dispatcher: OrderModificationsAnalyiticsDispatcher = OrderModificationsAnalyiticsDispatcher()
    /**
     * Built in setupRecycler. After that, every edit swaps its whole content for the list a
     * manager call returns; rows are never patched one by one.
     */
    lateinit var adapter: OrderDetailsListingAdapter

    /**
     * Set in handleReceivedItems and again after an item is added. setupRecycler generates its own
     * list for the adapter rather than reading this field.
     */
    lateinit var items: ArrayList<OrderDetailsListingItem>

    /**
     * Both values are parsed from intent extras in handleReceivedItems. Many methods below
     * dereference orderDatum with !!, so they throw a NullPointerException when the order extra
     * was missing or unparsable.
     */
    var orders: Orders? = null
    var orderDatum: OrderDatum? = null

    /**
     * Holds the working copy of the order's edits. Every handle* call returns the complete listing
     * to show, not only the rows that changed.
     */
    val orderDetailsListingManager: OrderDetailsListingManager = OrderDetailsListingManager(this)

    /**
     * Read from the launching intent. They are passed to the adapter, and they decide which
     * dialogs the RC_CALL_CUSTOMER result opens.
     */
    var isShowReplacementFlow = false
    var isShowPriceReplacementFlow = false
    /**
     * Stays false until the first calculateTotal, so the confirm button starts disabled and
     * becomes usable only after at least one edit.
     */
    var isConfirmEnabled = false
    /**
     * When one of these flags is set, confirming a delete without changing the menu opens
     * best-match or specific replacement for the same item, then clears the flag.
     */
    var isDeleteBeforeSpecificReplaceClicked = false
    var isDeleteBeforeBestMatchReplaceClicked = false

    /**
     * Comes from the intent with a default of 0 and is shown in the header. It is not recomputed
     * when items are added or removed.
     */
    var itemsCount = 0
    var currency = ""

    /**
     * Kept so that onDestroy can stop the countdown interval started in bindData.
     */
    private var disposableTimer: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any step below touches views.
        binding = ActivityOrderModificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureToolbarWithUpButton(R.id.toolbar, R.string.modify_order)

        // The order of these steps matters: the presenter must exist for handleReceivedItems,
        // which fills orders and the flow flags that setupRecycler then hands to the adapter.
        presenter = OrderModificationsPresenter(this, service)
        handleReceivedItems()
        setupRecycler()

        // Fills the header and price breakdown and starts the countdown timer. It does nothing if
        // orderDatum failed to parse.
        bindData()

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnConfirmChanges.setOnClickListener {

            // Runs before the request body is built, so any strategy changes it applies are in
            // place when generateApiResponse reads the listing.
            orderDetailsListingManager.applyStrategyChangeToCache()

            val apiResponse: JsonObject? = generateApiResponse()

            // Uses orderDatum!!, so a missing order throws here. The presenter owns the request
            // and answers through showLoader, hideLoader, showSuccess or showError.
            presenter.onConfirmChangesClicked(orderDatum!!.id, apiResponse)
        }

        binding.btnAddItem.setOnClickListener {
            onAddItemClicked()
        }


        // Uses the order's currency ref first and GeneralUtils.currency second. The catch turns
        // any exception from that lookup into an empty string.
        currency = try {
            orderDatum?.currency?.ref ?: GeneralUtils.currency
        } catch (e: Exception) {
            ""
        }


        // With isConfirmEnabled still false this disables the confirm button at startup.
        updateConfirmStatus()

        // A launch mode extra skips the call dialog and opens ManageOrderActivity directly in the
        // same mode. Its result comes back under RC_CALL_CUSTOMER exactly as if the merchant had
        // picked replace or remove there. Values other than the two listed do nothing.
        if (intent?.getStringExtra("extra_mode") !== null && intent?.getStringExtra("extra_mode").isNullOrEmpty().not()) {
            when (intent?.getStringExtra("extra_mode")!!) {
                "mode_replace" -> {
                    // Go to replacement options
                    val intent = Intent(this, ManageOrderActivity::class.java)
                    intent.putExtra("extra_order_id", orderDatum!!.id)
                    intent.putExtra("extra_mode", "mode_replace")
                    startActivityForResult(intent, RC_CALL_CUSTOMER)
                }
                "mode_remove" -> {
                    val intent = Intent(this, ManageOrderActivity::class.java)
                    intent.putExtra("extra_order_id", orderDatum!!.id)
                    intent.putExtra("extra_mode", "mode_remove")
                    startActivityForResult(intent, RC_CALL_CUSTOMER)
                }
            }

        }


    }

    override fun onDestroy() {
        // Disposing first stops further interval ticks from calling updateOrderStatus while the
        // activity is being torn down.
        disposableTimer?.dispose()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Converts the manager's current rows into the JSON body sent when changes are confirmed.
     */
    private fun generateApiResponse(): JsonObject? {

        return OrderModificationsHelper.generateApiResponse(orderDetailsListingManager.getOrdersListingItems())
    }

    /**
     * Builds the replacement variant of the request body from the same manager rows.
     */
    private fun generateReplacementApiResponse(): JsonObject? {
        return OrderModificationsHelper.generateReplacementApiResponse(orderDetailsListingManager.getOrdersListingItems())
    }


    /**
     * Gson returns null for a null JSON string, so a missing order extra leaves orderDatum null,
     * and a missing listing extra makes orders!! below throw. itemsCount defaults to 0 when its
     * extra is absent.
     */
    private fun handleReceivedItems() {
        val gson = Gson()
        orderDatum = gson.fromJson(intent.getStringExtra(EXTRA_ORDER_DATUM), OrderDatum::class.java)
        orders = gson.fromJson(intent.getStringExtra(EXTRA_ORDER_LISTING_ITEMS), Orders::class.java)
        presenter.setOrderData(orders, orderDatum)
        isShowReplacementFlow = intent.getBooleanExtra(EXTRA_ORDER_SHOW_REPLACEMENT_FLOW, false)
        isShowPriceReplacementFlow = intent.getBooleanExtra(EXTRA_ORDER_SHOW_PRICE_REPLACEMENT_FLOW, false)
        items = generateOrderItemsListing(orders!!)
        itemsCount = intent.getIntExtra(EXTRA_ITEMS_COUNT, 0)
    }

    /**
     * Returns early without starting the timer when orderDatum is null, which leaves every header
     * view at its layout default.
     */
    private fun bindData() {
        with(binding) {

            if (orderDatum == null) {
                return@with
            }

            updateOrderStatus()
            tvItemsCount.text = getString(R.string.order_items_count, itemsCount)
            // code!! throws if the order has no code. The digits are rendered according to the app
            // language.
            tvOrderId.text = GeneralUtils.showDigitsByLanguge(orderDatum!!.code!!, applicationContext)
            // Both timestamps are parsed with the "yyyy-MM-dd HH:mm:ss" pattern. A null timestamp
            // sets the text to null, which leaves the view empty.
            tvPlaceOrderTime.text =
                orderDatum?.createdAt?.let {
                    DateHelper.getScheduledDay(
                        it,
                        "yyyy-MM-dd HH:mm:ss", this@OrderModificationsActivity
                    )
                }
            tvPrepareByOrderTime.text = orderDatum?.prepareBy?.let {
                DateHelper.getScheduledDay(
                    it,
                    "yyyy-MM-dd HH:mm:ss", this@OrderModificationsActivity
                )
            }
            // Totals are shown only when a currency ref exists. getOrderTotal dereferences four
            // fields with !!, so any of them being null throws here.
            tvTotalValue.text = if (orderDatum?.currency?.ref != null) getOrderTotal() else null
            tvTotal.text = if (orderDatum?.currency?.ref != null) getOrderTotal() else null
            // A null total leaves the subtotal empty. When total is set, the block below replaces
            // this text with itemsTotal.
            tvSubtotal.text = orderDatum?.total?.let { total ->
                applicationContext?.let {
                    GeneralUtils.formatPrice(
                        total.toFloat(),
                        it
                    )
                }
            }
            tvCustomerName.text = orderDatum?.client?.fullName
            // Tapping the phone number hands control to the presenter, which decides which call
            // dialog to show.
            tvCustomerPhoneNumber.setOnClickListener {
                presenter.onCallCustomerClicked()
            }

            // When the order has a total, the subtotal shows itemsTotal instead. A null itemsTotal
            // then sets the text to null.
            if (orderDatum?.total != null) {

                tvSubtotal.text = orderDatum?.itemsTotal?.let {
                    applicationContext?.let { ctx ->
                        GeneralUtils.formatPrice(
                            it.toFloat(),
                            ctx
                        )
                    }
                }
            }

            // Discount
            if (orderDatum?.discountValue != null) {
                // This text and visibility can be overwritten by the merchant-discount block
                // below. For example, if discountValue is set but merchantDiscount is 0.0, the
                // discount row ends up hidden.
                tvDiscount.text = applicationContext?.let {
                    GeneralUtils.formatPrice(
                        orderDatum?.discountValue!!.toFloat(),
                        it
                    )
                }
            } else {

                // Hide it
                tvDiscount.visibility = View.GONE
                tvDiscountLabel.visibility = View.GONE
            }


            if (orderDatum?.total != null) {

                tvSubtotal.text = orderDatum?.itemsTotal?.let {
                    applicationContext?.let { ctx ->
                        GeneralUtils.formatPrice(
                            it.toFloat(),
                            ctx
                        )
                    }
                }
            }


            // Merchant discount
            if (orderDatum?.merchantDiscount == null || orderDatum?.merchantDiscount == 0.0) {

                // Null and exactly 0.0 both hide the row. Because this runs after the
                // discountValue block, this branch decides the final state of tvDiscount.
                tvDiscount.visibility = View.GONE
                tvDiscountLabel.visibility = View.GONE
            } else {

                tvDiscount.visibility = View.VISIBLE
                tvDiscountLabel.visibility = View.VISIBLE

                // Prefixes the formatted amount with "- ". For example, a merchantDiscount of 5.0
                // shows as "- " followed by the formatted 5.0.
                tvDiscount.text = String.format(
                    "- %s",
                    applicationContext?.let {
                        GeneralUtils.formatPrice(orderDatum?.merchantDiscount!!.toFloat(), it)
                    }
                )
            }


            // Credit
            if (orderDatum?.storeCreditsUsed == null || orderDatum?.storeCreditsUsed == 0.0) {

                // Same rule for store credits: null or 0.0 hides the row, and any other value is
                // shown negated with "- ".
                tvCredits.visibility = View.GONE
                tvCreditsLabel.visibility = View.GONE
            } else {

                tvCredits.visibility = View.VISIBLE
                tvCreditsLabel.visibility = View.VISIBLE
                tvCredits.text = String.format(
                    "- %s",
                    applicationContext?.let {
                        GeneralUtils.formatPrice(orderDatum?.storeCreditsUsed!!.toFloat(), it)
                    }
                )
            }


            // Store Points
            if (orderDatum?.rewardOnMerchant == null || orderDatum?.rewardOnMerchant == 0.0) {

                // The safe calls mean the binding types these views as nullable. When the current
                // layout lacks them, these updates are skipped.
                tvRewardOnMerchant?.visibility = View.GONE
                tvRewardOnMerchantLabel?.visibility = View.GONE
            } else {

                tvRewardOnMerchant?.visibility = View.VISIBLE
                tvRewardOnMerchantLabel?.visibility = View.VISIBLE
                tvRewardOnMerchant?.text = String.format(
                    "- %s",
                    applicationContext?.let {
                        GeneralUtils.formatPrice(orderDatum?.rewardOnMerchant!!.toFloat(), it)
                    }
                )
            }

            // Always makes the confirm area and the confirm button visible. Whether the button can
            // be tapped is controlled separately by updateConfirmStatus.
            setBottomViewVisibility()

            // An initial delay of 0 means the first tick fires at once, then one every 6000 ms.
            // Work is subscribed on the io scheduler but observed on the main thread, so
            // updateOrderStatus touches views on the UI thread.
            disposableTimer = Observable.interval(0, 6000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateOrderStatus()
                }


        }
    }

    /**
     * Computes itemsTotal minus merchantDiscount, storeCreditsUsed and rewardOnMerchant. For
     * example, 50 - 5 - 2 - 3 gives 40.0. That value is turned into the string "40.0", parsed back
     * to a float and formatted. A null field throws, and a null context yields "".
     */
    private fun getOrderTotal(): String {

        val total = orderDatum?.itemsTotal?.toFloat()?.toDouble()!! - orderDatum?.merchantDiscount!! - orderDatum?.storeCreditsUsed!! -
            orderDatum?.rewardOnMerchant!!


        return total.toString().let {
            applicationContext?.let { ctx ->
                GeneralUtils.formatPrice(
                    it.toFloat(),
                    ctx
                )
            }
        } ?: ""
    }

    // Show the info needed related to time
    private fun updateOrderStatus() {
        with(binding) {

            // An order with IN_STORE status hides the countdown whether or not an arrival estimate
            // exists.
            if (orderDatum?.status == OrderStatus.IN_STORE) {
                containerCircularProgress.visibility = View.GONE
                tvDeliveryTime.visibility = View.GONE


            } else if (orderDatum!!.shopperArrivalEstimate != null) {
                // Only reached when the status is not IN_STORE. orderDatum!! in the condition
                // throws if the order is null.
                containerCircularProgress.visibility = View.VISIBLE
                tvDeliveryTime.visibility = View.VISIBLE

                // Whole minutes from now until the estimate. The estimate string is passed to
                // DateHelper unchanged.
                val timeInMinutes = DateHelper.getTimeFromNowInMinutes(orderDatum?.shopperArrivalEstimate!!)

                // For 60 minutes
                var percentage = timeInMinutes * 100 / 60

                // Integer arithmetic maps minutes onto a 60-minute scale. For example, 45 minutes
                // gives 4500/60 = 75, and 7 minutes gives 700/60 = 11. A past estimate, such as
                // -5, shows 0 with 0 progress. An estimate above 60 minutes, such as 90, passes
                // 150 to the progress view.
                var actualTimeInMinutes = timeInMinutes
                if (timeInMinutes < 0) {
                    actualTimeInMinutes = 0
                    percentage = 0
                }

                tvDeliveryTime.text = actualTimeInMinutes.toString()
                viewCircularProgress.progress = percentage
            } else {
                // Without an estimate, the progress circle and minutes text are hidden.
                containerCircularProgress.visibility = View.GONE
                tvDeliveryTime.visibility = View.GONE
            }
        }
    }

    /**
     * Called by the presenter. It does nothing when the order is null. The replace and remove
     * choices both open ManageOrderActivity for this order under RC_CALL_CUSTOMER, while the call
     * choice goes back to the presenter.
     */
    override fun showCallCustomerDialog(orderDatum: OrderDatum?, orders: Orders?) {

        if (orderDatum == null) return

        // The dialog gets the order id and whether OrdersHelper considers the order ready for
        // delivery.
        val fragment: CallDialogFragment = CallDialogFragment.newInstance(orderDatum.id, OrdersHelper.isOrderReadyForDelivery(orderDatum))
        fragment.listener = object : CallDialogFragment.OnCallCustomerListener {
            override fun onReplaceClicked(orderDetailID: Int) {
                // Go to replacement options
                val intent = Intent(this@OrderModificationsActivity, ManageOrderActivity::class.java)
                intent.putExtra("extra_order_id", orderDatum.id)
                intent.putExtra("extra_mode", "mode_replace")
                startActivityForResult(intent, RC_CALL_CUSTOMER)
            }

            override fun onRemoveClicked(orderDetailID: Int) {
                val intent = Intent(this@OrderModificationsActivity, ManageOrderActivity::class.java)
                intent.putExtra("extra_order_id", orderDatum.id)
                intent.putExtra("extra_mode", "mode_remove")
                startActivityForResult(intent, RC_CALL_CUSTOMER)
            }

            override fun onCallClicked(orderDetailID: Int) {
                this@OrderModificationsActivity.presenter.onCallClicked()
            }
        }
        fragment.show(this.supportFragmentManager, "")
    }

    /**
     * Shows the plain number with the first and last names joined by a space. A missing part
     * becomes empty, so first name "A" with no last name gives "A ". client!! throws if the order
     * has no client.
     */
    override fun showCustomerNumber() {
        CallPhoneDialogFragment.newInstance(orderDatum!!.client!!.phoneNumber, String.format("%s %s", orderDatum!!.client?.firstName ?: "", orderDatum!!.client?.lastName ?: ""))
            .show(supportFragmentManager, "frag")
    }

    /**
     * Offers the client's number and the delivery address number, with the address number falling
     * back to "". The picks are routed to the presenter through maskedCallListener.
     */
    override fun showMaskedNumbers() {
        val fragment: MaskedCallPhoneDialogFragment = MaskedCallPhoneDialogFragment.newInstance(
            orderDatum!!.client!!.phoneNumber,
            orderDatum!!.address?.phoneNumber ?: ""
        )
        fragment.listener = maskedCallListener
        fragment.show(supportFragmentManager, "frag")
    }

    private fun setBottomViewVisibility() {

        binding.containerSwipeConfirm.visibility = View.VISIBLE
        binding.btnConfirmChanges.visibility = View.VISIBLE

    }

    /**
     * Uses the same currency fallback as onCreate but without the try/catch. Nested scrolling is
     * turned off for the list, and its first content is a freshly generated listing from orders!!.
     */
    private fun setupRecycler() {
        with(binding) {

            rvItems.layoutManager = LinearLayoutManager(this@OrderModificationsActivity)
            adapter = OrderDetailsListingAdapter(
                isShowReplacementFlow,
                isShowPriceReplacementFlow,
                imageLoader,
                true,
                false,
                orderDatum?.currency?.ref ?: GeneralUtils.currency,
                this@OrderModificationsActivity
            )

            rvItems.adapter = adapter
            ViewCompat.setNestedScrollingEnabled(rvItems, false)

            adapter.replaceItems(generateOrderItemsListing(orders!!))
        }
    }

    private fun generateOrderItemsListing(orders: Orders): ArrayList<OrderDetailsListingItem> {
        return orderDetailsListingManager.generateOrderDetailsItems(orders)
    }

    /**
     * Row callbacks this screen does not act on are left as empty overrides.
     */
    override fun onItemManageSelected(item: OrderItemItemListingItem) {}

    /**
     * Opens the item picker in add mode, with creating a new item turned off. The pick is handled
     * under RC_ITEM_REPLACEMENTS in onActivityResult.
     */
    private fun onAddItemClicked() {
        // Record
        dispatcher.logAddItemClicked(this)

        val intent: Intent = Intent(this, ItemReplacementActivity::class.java)
        intent.putExtra("extra_store_id", orderDatum?.storeId)
        intent.putExtra("extra_order_id", orders?.id)
        intent.putExtra("extra_currency", orderDatum?.currency?.ref)
        intent.putExtra("extra_is_add_item", true)
        intent.putExtra("extra_create_new_item_enabled", false)

        intent.putExtra("extra_customer_name", orderDatum?.client?.fullName)
        intent.putExtra("extra_phone_number", orderDatum?.client?.phoneNumber ?: "")
        intent.putExtra("extra_has_secondary_phone_number", orderDatum?.hasSecondaryPhoneNumber())

        startActivityForResult(intent, RC_ITEM_REPLACEMENTS)
    }

    /**
     * Opens the same picker in replace mode. It passes the row's replacement options and the row
     * itself as JSON, and allows creating a new item. Results come back under RC_ITEM_REPLACEMENTS
     * as a store item or a custom item.
     */
    override fun onItemReplaceClicked(item: OrderItemItemListingItem) {
        // Record
        dispatcher.logItemReplaceClicked(this)

        val intent: Intent = Intent(this, ItemReplacementActivity::class.java)
        intent.putExtra("extra_store_id", orderDatum?.storeId)
        intent.putExtra("extra_order_id", orders?.id)
        intent.putExtra("extra_currency", orderDatum?.currency?.ref)
        intent.putExtra("extra_replacements", Gson().toJson(item.orderDetail.replacementOptions))
        intent.putExtra("extra_create_new_item_enabled", true)

        intent.putExtra("extra_customer_name", orderDatum?.client?.fullName)
        intent.putExtra("extra_phone_number", orderDatum?.client?.phoneNumber ?: "")
        intent.putExtra("extra_has_secondary_phone_number", orderDatum?.hasSecondaryPhoneNumber())
        intent.putExtra(EXTRA_SELECTED_ITEM, Gson().toJson(item.orderDetail))

        startActivityForResult(intent, RC_ITEM_REPLACEMENTS)
    }

    override fun onItemSpecificReplaceClicked(item: OrderDetail) {
        // -1 is passed when the merchant taps directly. After a delete, openSpecificReplacement
        // receives the item's real quantity or weight instead.
        openSpecificReplacement(item, -1.toDouble())
    }

    /**
     * Picks finalAdjustmentValue over adjustmentValue. It also uses finalTotal when it differs
     * from total, so a total of 10 with a finalTotal of 12 gives 12. finalTotal!! throws if it is
     * null. The weight dialog opens for adjustable items that have both values. Otherwise the
     * quantity dialog opens only when finalQuantity and finalTotal are both present, and in any
     * other case nothing happens.
     */
    override fun onChangeReplacementWeightClicked(item: OrderItemItemListingItem, weight: Double) {
        val unit = item.orderDetail.item.measurementUnit

        val adjustmentValue = if (item.orderDetail.finalAdjustmentValue == null) {
            item.orderDetail.adjustmentValue

        } else {
            item.orderDetail.finalAdjustmentValue
        }

        val totalPrice: Double = if (item.orderDetail.finalTotal!! != item.orderDetail.total.toDouble())
            item.orderDetail.finalTotal!!
        else
            item.orderDetail.total.toDouble()

        if (item.orderDetail.item.checkAdjustable() && adjustmentValue != null && item.orderDetail.adjustmentValue != null) {
            val fragment = ItemWeightChangeDialogFragment.newInstance(
                adjustmentValue.toDouble(),
                totalPrice.toString().toDouble(),
                orderDatum?.currency?.ref ?: GeneralUtils.currency,
                item.orderDetail.item?.title ?: "",
                orderDatum?.client?.fullName ?: "",
                orderDatum?.client?.phoneNumber ?: "",
                orderDatum?.hasSecondaryPhoneNumber() ?: false,
                unit!!
            )

            fragment.maskedNumbersListener = maskedCallListener
            fragment.listener = ReplacementWeightChangeListener(item, this)
            fragment.show(supportFragmentManager, "frag_quantity")
        } else if (item.orderDetail.finalQuantity != null) {
            val itemQuantity = item.orderDetail.quantity
            if (item.orderDetail.finalTotal != null) {
                val fragment = ItemQuantityChangeDialogFragment.newInstance(
                    if (item.orderDetail.finalQuantity != null) item.orderDetail.finalQuantity!! else item.orderDetail.quantity!!,
                    null,
                    item.orderDetail.finalTotal!!,
                    orderDatum?.currency?.ref ?: GeneralUtils.currency,
                    item.orderDetail.item?.title ?: "",
                    orderDatum?.client?.fullName ?: "",
                    orderDatum?.client?.phoneNumber ?: "",
                    orderDatum?.hasSecondaryPhoneNumber() ?: false,
                    true
                )
                fragment.maskedNumbersListener = maskedCallListener
                fragment.listener = object : ItemQuantityChangeDialogFragment.OnQuantityChangeListener {
                    override fun onDoneClicked(newQuantity: Int) {
                        // A confirmed quantity goes to the manager as a Double with 0.0 as the
                        // third argument. The returned listing replaces the adapter's rows and the
                        // totals are recomputed.
                        val itemListing = orderDetailsListingManager.handleReplacementQuantityChange(item.orderDetail, newQuantity.toDouble(), 0.0)
                        adapter.replaceItems(itemListing)
                        calculateTotal()
                    }

                }
                fragment.show(supportFragmentManager, "frag_quantity")
            }
        }

    }

    /**
     * Two undo steps run back to back. The adapter is refreshed after each, and the listing from
     * handleStrategyUndo is the one left on screen.
     */
    override fun onStrategyUndoClicked(item: OrderItemItemListingItem) {
        val itemListing = orderDetailsListingManager.handleItemUndo(item.orderDetail)
        adapter.replaceItems(itemListing)
        val itemListingStrategy = orderDetailsListingManager.handleStrategyUndo(item.orderDetail)
        adapter.replaceItems(itemListingStrategy)
        calculateTotal()
    }

    /**
     * items!! throws if the strategy has no item list. Coming from the manage flow forces
     * KEEP_ORIGINAL. Otherwise the row keeps its current strategy type, with no items and a count
     * of 0.
     */
    override fun onItemDoNotReplaceClicked(item: OrderItemItemListingItem, isFromManage: Boolean) {

        val strategyItems: ArrayList<Item> = ArrayList()
        strategyItems.addAll(item.orderDetail.replacementStrategy.items!!)

        val itemListing = if (isFromManage) {
            orderDetailsListingManager.handleStrategyChange(
                item.orderDetail,
                ReplacementStrategy.KEEP_ORIGINAL,
                null,
                0
            )
        } else {
            orderDetailsListingManager.handleStrategyChange(
                item.orderDetail,
                item.orderDetail.replacementStrategy.type,
                null,
                0
            )
        }
        adapter.replaceItems(itemListing)
        calculateTotal()
    }

    override fun onChangeReplacementUndoClicked(item: OrderItemItemListingItem) {
        val itemListing = orderDetailsListingManager.handleReplacementUndo(item.orderDetail)
        adapter.replaceItems(itemListing)
        calculateTotal()
    }

    /**
     * The dialog receives the row serialized as JSON, and ReplacementPriceChangeListener applies
     * the new price back through this activity.
     */
    override fun onReplacementPriceClicked(item: OrderItemItemListingItem) {
        val json = Gson().toJson(item.orderDetail)
        val fragment = ItemPriceChangeDialogFragment.newInstance(json)
        fragment.callBack = ReplacementPriceChangeListener(item, this)

        fragment.show(
            this.supportFragmentManager,
            "ItemPriceChangeDialogFragment"
        )
    }

    /**
     * The initial weight and the row's JSON are handed to the dialog. The listener also holds the
     * fragment so it can act on the dialog after a change.
     */
    override fun onReplacementWeightClicked(
        item: OrderItemItemListingItem,
        initialWeight: Double
    ) {
        val json = Gson().toJson(item.orderDetail)
        val fragment = ReplacementWeightChangeDialogFragment.newInstance(
            initialWeight,
            json,
            "",
            true
        )
        fragment.listener = ReplacementWeightListener(item, this, fragment)
        fragment.show(supportFragmentManager, "frag_quantity")
    }

    /**
     * finalTotal!! throws when the row has no final total. The dialog gets the requested initial
     * quantity, the original quantity and the row's strategy type and id.
     */
    override fun onReplacementQuantityClicked(
        item: OrderItemItemListingItem,
        initialQuantity: Int
    ) {
        val totalPrice = item.orderDetail.finalTotal!!
        val quantity = item.orderDetail.quantity
        val currency = orderDatum?.currency?.ref ?: GeneralUtils.currency
        val name = item.orderDetail.item?.title ?: ""
        val replacementType = item.orderDetail.replacementStrategy.type

        val fragment = ReplacementQuantityChangeDialogFragment.newInstance(
            initialQuantity,
            quantity,
            null,
            totalPrice,
            currency,
            name,
            replacementType,
            item.orderDetail.id,
            true
        )
        fragment.listener = ReplacementQuantityChangeListener(item, this, fragment)
        fragment.show(supportFragmentManager, "frag_quantity")
    }

    /**
     * Returns without showing anything when the strategy offers no specific items. The quantity is
     * -1 for a direct tap, or the deleted item's amount when opened after a delete.
     */
    fun openSpecificReplacement(item: OrderDetail, quantity: Double) {
        // Check if item allows specific
        if (item.replacementStrategy.items.isNullOrEmpty()) return


        val itemsJson = Gson().toJson(item)
        val fragment: SpecificReplacementDialogFragment = SpecificReplacementDialogFragment.newInstance(itemsJson, quantity)
        fragment.show(this.supportFragmentManager, "frag")
        fragment.listener = SpecificReplacementChangeListener(item, this)
    }

    /**
     * The missing quantity travels to BestMatchReplacementActivity and is read back from the
     * result under RC_ITEM_BEST_MATCH, where it sets the replacement weight or count.
     */
    fun openBestMatchSuggestions(item: OrderDetail, missingQuantity: Double) {

        // Suggesting best match options.
        val gson = Gson()
        val intent = Intent(this, BestMatchReplacementActivity::class.java)
        intent.putExtra("extra_order_detail", gson.toJson(item))
        intent.putExtra("extra_item_missing_quantity", missingQuantity)
        startActivityForResult(intent, RC_ITEM_BEST_MATCH)
    }

    override fun onItemBestMatchClicked(item: OrderItemItemListingItem) {

        openBestMatchSuggestions(item.orderDetail, -1.toDouble())

    }

    /**
     * Unlike the other dialogs, the last argument here is whether the client's phone equals the
     * address phone, not hasSecondaryPhoneNumber. A submitted charge goes to the manager and the
     * totals are recomputed.
     */
    override fun onAdditionalInfoChargeClicked(orderDetail: OrderDetail, additionalInfo: String) {
        // Record
        dispatcher.logAdditionalChargeClicked(this)

        val fragment: AdditionalInfoChargeDialogFragment = AdditionalInfoChargeDialogFragment.newInstance(additionalInfo,
            orderDatum?.currency?.ref ?: GeneralUtils.currency,
            orderDatum?.client?.fullName ?: "",
            orderDatum?.client?.phoneNumber ?: "",
            orderDatum?.client?.phoneNumber == orderDatum?.address?.phoneNumber
        )

        fragment.maskedNumbersListener = maskedCallListener
        fragment.listener = object : AdditionalInfoChargeDialogFragment.OnAdditionalChargeListener {
            override fun onChargeSubmitted(charge: Float) {
                val itemListing = orderDetailsListingManager.handleAdditionalInfoChargeChanged(orderDetail, charge)
                adapter.replaceItems(itemListing)

                calculateTotal()
            }

        }
        fragment.show(this.supportFragmentManager, "frag")
    }

    /**
     * Every call enables confirm first. Worked example: a manager total of 40 with
     * rewardOnMerchant 3 shows 37. The subtotal adds merchantDiscount 5 and storeCreditsUsed 2
     * back onto 40, giving 47.
     */
    fun calculateTotal() {
        with(binding) {
            isConfirmEnabled = true
            updateConfirmStatus()
            val finalTotalPrice = if (orderDatum?.rewardOnMerchant != null && orderDatum?.rewardOnMerchant != 0.0) {
                orderDetailsListingManager.calculateTotal() - orderDatum?.rewardOnMerchant!!
            } else {
                orderDetailsListingManager.calculateTotal()
            }

            tvTotalValue.text = applicationContext?.let { GeneralUtils.formatPrice(finalTotalPrice.toFloat(), it) }
            tvTotal.text = applicationContext?.let { GeneralUtils.formatPrice(finalTotalPrice.toFloat(), it) }

            // The two amounts are added back only when merchantDiscount is non-null. In that case
            // storeCreditsUsed!! throws if credits are null.
            var subtotal = orderDetailsListingManager.calculateTotal()
            if (orderDatum?.merchantDiscount != null) {
                subtotal += orderDatum?.merchantDiscount!!
                subtotal += orderDatum?.storeCreditsUsed!!
            }
            tvSubtotal.text = applicationContext?.let { GeneralUtils.formatPrice(subtotal.toFloat(), it) }
        }
    }

    override fun onAdditionalInfoUndoClicked(orderDetail: OrderDetail) {
        val itemListing = orderDetailsListingManager.handleAdditionalInfoUndoClicked(orderDetail)
        adapter.replaceItems(itemListing)
        calculateTotal()
    }

    /**
     * orderId is passed as the dialog's first argument, and the price shown is itemPrice. The
     * listener is assigned after show is called and stays on this fragment instance.
     */
    override fun onItemDelete(item: OrderDetail, isReplacement: Boolean) {
        // Record
        dispatcher.logItemRemoveClicked(this)

        val orderId = true
        val totalPrice = item.itemPrice.toDouble()
        val currency = orderDatum?.currency?.ref ?: GeneralUtils.currency
        val name = item.item?.title ?: ""
        val quantity = item.quantity.toString()

        val fragment = DeleteItemDialogFragment.newInstance(
            orderId,
            isReplacement,
            totalPrice,
            currency,
            name,
            quantity,
            orderDatum?.client?.fullName ?: "",
            orderDatum?.client?.phoneNumber ?: "",
            orderDatum?.hasSecondaryPhoneNumber() ?: false,
            Gson().toJson(item)
        )
        fragment.show(supportFragmentManager, "frag")
        fragment.maskedNumbersListener = maskedCallListener
        fragment.listener = object : DeleteItemDialogFragment.OnDeleteDialogListener {
            override fun onApplyChangesClicked(isChoiceApplyToMenu: Boolean, id: Int, isReplacementFlag: Boolean) {

                // Delete / handle change
                val itemListing = orderDetailsListingManager.handleItemDeleted(item)

                // Check if item has a replacement strategy then i will change it to 'Don't Replace'
                if (item.replacementStrategy != null) {
                    orderDetailsListingManager.handleStrategyChange(
                        item,
                        ReplacementStrategy.DONT_REPLACE_LOCAL,
                        null,
                        0
                    )
                }



                // Choosing to update the menu opens the availability dialog, which is seeded from
                // the store item's visibility, stock, availability and unavailable-until values.
                // In this branch the adapter is not refreshed here; ItemDeleteAvailabilityListener
                // receives the listing instead.
                if (isChoiceApplyToMenu) {
                    // Apply to available menu.
                    val availabilityFragment: ItemAvailabilityDialogFragment = ItemAvailabilityDialogFragment.newInstanceFromOrder(
                        item,
                        ItemAvailabilityHelper.getStoreItemAvailableTime(
                            item.storeItem.isVisible,
                            item.storeItem.stockLevel,
                            item.storeItem.isAvailable,
                            item.storeItem.unavailableUntil
                        )
                    )
                    availabilityFragment.listener = ItemDeleteAvailabilityListener(this@OrderModificationsActivity, itemListing, item)
                    availabilityFragment.show(supportFragmentManager, "")

                } else {

                    // Adjustable items pass their final adjustment value, falling back to the
                    // original one. Other items pass quantity!!. Each flag is cleared right after
                    // use so it applies to a single delete.
                    if (isDeleteBeforeBestMatchReplaceClicked) {
                        if (item.item.checkAdjustable()) {
                            openBestMatchSuggestions(item, (item.finalAdjustmentValue ?: item.adjustmentValue).toDouble())
                        } else {
                            openBestMatchSuggestions(item, item.quantity!!.toDouble())
                        }

                        isDeleteBeforeBestMatchReplaceClicked = false
                    } else if (isDeleteBeforeSpecificReplaceClicked) {
                        if (item.item.checkAdjustable()) {
                            openSpecificReplacement(item, (item.finalAdjustmentValue ?: item.adjustmentValue).toDouble())
                        } else {
                            openSpecificReplacement(item, item.quantity!!.toDouble())
                        }

                        isDeleteBeforeSpecificReplaceClicked = false
                    }

                    adapter.replaceItems(itemListing)
                    calculateTotal()
                }
            }

            // Only logs. In this dialog the delete is applied through onApplyChangesClicked.
            override fun onConfirmChangesClicked() {
                Timber.d("Confirmed!")
            }
        }
    }

    /**
     * totalPrice is finalTotal when it differs from total, and total otherwise. For example,
     * finalTotal 12 with total 10 gives 12, both equal to 10 gives 10, and both null gives null,
     * which condition turns into 0.0. Adjustable items with both adjustment values get the weight
     * dialog, and all others get the quantity dialog.
     */
    override fun onItemQuantityChangeClicked(item: OrderDetail) {
        // Record
        dispatcher.logItemQuantityClicked(this)

        val unit = item.item.measurementUnit

        val adjustmentValue = if (item.finalAdjustmentValue == null) {
            item.adjustmentValue

        } else {
            item.finalAdjustmentValue
        }

        val totalPrice: Double? = if (item.finalTotal != item.total?.toDouble())
            item.finalTotal
        else
            item.total?.toDouble()
        val condition = totalPrice ?: 0.0


        if (item.item.checkAdjustable() && adjustmentValue != null && item.adjustmentValue != null) {
            val fragment = ItemWeightChangeDialogFragment.newInstance(
                adjustmentValue.toDouble(),
                condition.toString().toDouble(),
                orderDatum?.currency?.ref ?: GeneralUtils.currency,
                item.item?.title ?: "",
                orderDatum?.client?.fullName ?: "",
                orderDatum?.client?.phoneNumber ?: "",
                orderDatum?.hasSecondaryPhoneNumber() ?: false,
                unit!!
            )

            fragment.maskedNumbersListener = maskedCallListener
            fragment.listener = ItemWeightChangeListener(item, this)
            fragment.show(supportFragmentManager, "frag_quantity")
        } else {
            // Starts from finalQuantity or, if that is null, quantity!!, and from finalTotal or
            // 0.0. The last argument is true here and false for addons.
            val fragment = ItemQuantityChangeDialogFragment.newInstance(
                if (item.finalQuantity != null) item.finalQuantity!! else item.quantity!!,
                null,
                if (item.finalTotal != null) item.finalTotal!! else 0.0,
                orderDatum?.currency?.ref ?: GeneralUtils.currency,
                item.item?.title ?: "",
                orderDatum?.client?.fullName ?: "",
                orderDatum?.client?.phoneNumber ?: "",
                orderDatum?.hasSecondaryPhoneNumber() ?: false,
                true
            )
            fragment.maskedNumbersListener = maskedCallListener
            fragment.listener = ItemQuantityChangeListener(item, this)
            fragment.show(supportFragmentManager, "frag_quantity")
        }
    }

    /**
     * Addons default to quantity 1 and are capped by the option's max, which may be null. total!!
     * throws for an addon without a total.
     */
    override fun onAddonQuantityChangeClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // Record
        dispatcher.logAddonQuantityClicked(this)

        val fragment = ItemQuantityChangeDialogFragment.newInstance(
            orderAddon.quantity ?: 1,
            orderAddon.addonOption?.max,
            orderAddon.total!!,
            orderDatum?.currency?.ref ?: GeneralUtils.currency,
            orderAddon.addonOption?.ref ?: "",
            orderDatum?.client?.fullName ?: "",
            orderDatum?.client?.phoneNumber ?: "",
            orderDatum?.hasSecondaryPhoneNumber() ?: false,
            false
        )
        fragment.maskedNumbersListener = maskedCallListener
        fragment.listener = AddonQuantityChangeListener(orderAddon, this, orderDetail)
        fragment.show(supportFragmentManager, "frag_quantity")
    }

    /**
     * Sends the parent item and the addon as JSON. The pick comes back under
     * RC_ADDON_REPLACEMENTS.
     */
    override fun onAddonReplaceClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // Record
        dispatcher.logAddonReplaceClicked(this)

        val intent: Intent = Intent(this, AddonReplacementActivity::class.java)
        intent.putExtra("extra_store_id", orderDatum?.storeId)
        intent.putExtra("extra_item_id", orderDetail.itemId)
        intent.putExtra("extra_currency", orderDatum?.currency?.ref)
        intent.putExtra("extra_customer_name", orderDatum?.client?.fullName)
        intent.putExtra("extra_phone_number", orderDatum?.client?.phoneNumber)
        intent.putExtra("extra_has_secondary_phone_number", orderDatum?.hasSecondaryPhoneNumber())
        intent.putExtra(EXTRA_SELECTED_ITEM, Gson().toJson(orderDetail))
        intent.putExtra(EXTRA_SELECTED_ADDON, Gson().toJson(orderAddon))
        startActivityForResult(intent, RC_ADDON_REPLACEMENTS)
    }

    /**
     * Both flags are false and no item JSON is passed, which sets the shared delete dialog up for
     * an addon. Unlike item delete, the adapter is refreshed after apply whether or not the menu
     * dialog was opened.
     */
    override fun onAddonDeleteClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // Record
        dispatcher.logAddonRemoveClicked(this)

        val orderId = false
        val deletedIsReplacement = false
        val totalAddonPrice = orderAddon.total!!
        val currency = orderDatum?.currency?.ref ?: GeneralUtils.currency
        val name = orderAddon.addonOption?.ref ?: ""
        val quantity = orderAddon.quantity?.toString() ?: "1"

        val fragment = DeleteItemDialogFragment.newInstance(
            orderId,
            deletedIsReplacement,
            totalAddonPrice,
            currency,
            name,
            quantity,
            orderDatum?.client?.fullName ?: "",
            orderDatum?.client?.phoneNumber ?: "",
            orderDatum?.hasSecondaryPhoneNumber() ?: false,
            null
        )
        fragment.show(supportFragmentManager, "frag_delete")
        fragment.maskedNumbersListener = maskedCallListener
        fragment.listener = object : DeleteItemDialogFragment.OnDeleteDialogListener {
            override fun onApplyChangesClicked(isChoiceApplyToMenu: Boolean, id: Int, isReplacementFlag: Boolean) {

                val itemListing: ArrayList<OrderDetailsListingItem> = orderDetailsListingManager.handleAddonDeleted(orderDetail, orderAddon)

                if (isChoiceApplyToMenu) {
                    // Apply to available menu.
                    val fragment: AddonAvailabilityDialogFragment = AddonAvailabilityDialogFragment.newInstance(
                        orderAddon.addonOption!!
                    )
                    fragment.listener = AddonDeleteAvailabilityListener()
                    fragment.show(supportFragmentManager, "")

                }

                adapter.replaceItems(itemListing)
                calculateTotal()
            }

            override fun onConfirmChangesClicked() {}


        }
    }

    override fun onItemUndoClicked(orderDetail: OrderDetail, isComboItem: Boolean) {
        // Record
        dispatcher.logItemUndoClicked(this)

        val itemListing = orderDetailsListingManager.handleItemUndo(orderDetail)
        adapter.replaceItems(itemListing)
        calculateTotal()
    }

    override fun onAddonUndoClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // Record
        dispatcher.logAddonUndoClicked(this)

        val itemListing = orderDetailsListingManager.handleAddonUndo(orderDetail, orderAddon)
        adapter.replaceItems(itemListing)
        calculateTotal()
    }

    override fun onMoreInfoOriginalItemClicked(item: OrderItemItemListingItem) {}

    override fun onItemEditClicked(orderDetail: OrderDetail, orderId: Int) {}

    override fun onSectionClicked() {}

    /**
     * Shows the item's image with its title as the caption.
     */
    override fun onItemImageClicked(item: Item) {
        val fragment: ItemImageDialogFragment = ItemImageDialogFragment.newInstance(item.image, item.title)
        fragment.show(supportFragmentManager, "")
    }

    override fun onItemTitleClicked(item: Item) {
        ItemInfoDialogFragment.newInstance(item.title, item.ref).show(supportFragmentManager, "")
    }

    override fun onAdditionalInfoDeleteClicked(orderDetail: OrderDetail) {}

    /**
     * Routes first by request code and then by result code. Any code not listed, including a
     * cancel, leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        with(binding) {

            when (requestCode) {
                RC_ITEM_REPLACEMENTS -> {
                    when (resultCode) {
                        // A missing extra reaches the manager as null.
                        ItemReplacementActivity.RESULT_CODE_ITEM_SELECTED -> {
                            val createdItemJson = data?.getStringExtra(EXTRA_SELECTED_ITEM)
                            val replacedItemJson = data?.getStringExtra(EXTRA_REPLACED_ITEM)
                            val replacedItemAddonsJson = data?.getStringExtra(EXTRA_REPLACED_ITEM_ADDONS)
                            val gson = Gson()

                            val item = gson.fromJson(createdItemJson, StoreItemsDatum::class.java)
                            val replacedItem = gson.fromJson(replacedItemJson, OrderDetail::class.java)

                            // Gson needs a TypeToken subclass to keep the List element type at
                            // runtime. Without it, the elements would not be parsed as
                            // AddonOption.
                            val addons: List<AddonOption>? = replacedItemAddonsJson?.let {
                                gson.fromJson<List<AddonOption>>(it, AddonOptionListTypeToken().type)
                            }

                            val itemListing: ArrayList<OrderDetailsListingItem> =
                                orderDetailsListingManager.handleItemReplaced(replacedItem, item, addons)
                            adapter.replaceItems(itemListing)
                            calculateTotal()
                        }

                        // The custom item's name and price arrive as strings and go to the manager
                        // unconverted.
                        ItemReplacementActivity.RESULT_CODE_CUSTOM_ITEM_SELECTED -> {
                            val replacedItemJson = data?.getStringExtra(EXTRA_REPLACED_ITEM)
                            val itemName = data?.getStringExtra(EXTRA_CUSTOM_ITEM_NAME)
                            val itemPrice = data?.getStringExtra(EXTRA_CUSTOM_ITEM_PRICE)
                            val replacedItem = Gson().fromJson(replacedItemJson, OrderDetail::class.java)

                            val itemListing: ArrayList<OrderDetailsListingItem> =
                                orderDetailsListingManager.handleCustomItemReplaced(replacedItem, itemName, itemPrice)
                            adapter.replaceItems(itemListing)
                            calculateTotal()
                        }

                        ItemReplacementActivity.RESULT_CODE_ADD_ITEM_SELECTED -> {
                            val createdItemJson: String? = data?.getStringExtra(EXTRA_SELECTED_ITEM)
                            val replacedItemAddonsJson: String? =
                                data?.getStringExtra(EXTRA_REPLACED_ITEM_ADDONS)
                            val gson = Gson()
                            val item = gson.fromJson(createdItemJson, StoreItemsDatum::class.java)

                            val addons: List<AddonOption>? = replacedItemAddonsJson?.let {
                                gson.fromJson<List<AddonOption>>(it, AddonOptionListTypeToken().type)
                            }
                            val itemsListing: ArrayList<OrderDetailsListingItem> = orderDetailsListingManager.handleItemAdded(item, addons)
                            // Adding an item also updates the items field, which the replace paths
                            // do not.
                            items = itemsListing
                            adapter.replaceItems(itemsListing)
                            calculateTotal()
                        }
                    }
                }

                RC_ADDON_REPLACEMENTS -> {
                    when (resultCode) {
                        // The original addon, the chosen option and the parent item each arrive as
                        // JSON and are parsed before the manager swaps them.
                        AddonReplacementActivity.RESULT_CODE_ADDON_SELECTED -> {
                            val replacedAddonJson: String? = data?.getStringExtra(EXTRA_ADDON_FOR_REPLACEMENT)
                            val createdAddonJson: String? = data?.getStringExtra(EXTRA_SELECTED_ADDON)

                            val replacedItemJson: String? = data?.getStringExtra(EXTRA_REPLACED_ITEM)
                            val position: Int? = data?.getIntExtra(EXTRA_NEW_QUANTITY, 0)

                            val gson = Gson()
                            val addon = gson.fromJson(replacedAddonJson, OrderAddon::class.java)
                            val createdAddon = gson.fromJson(createdAddonJson, AddonOption::class.java)
                            val replacedItem = gson.fromJson(replacedItemJson, OrderDetail::class.java)


                            val itemListing: ArrayList<OrderDetailsListingItem> =
                                orderDetailsListingManager.handleAddonReplaced(replacedItem, addon, createdAddon)
                            adapter.replaceItems(itemListing)
                            calculateTotal()
                        }
                    }
                }

                RC_ITEM_BEST_MATCH -> {
                    when (resultCode) {

                        BestMatchReplacementActivity.RESULT_CODE_BEST_MATCH -> {
                            val gson = Gson()
                            val bestMatchSuggestionsJson = data?.getStringExtra("extra_best_matches")
                            val orderDetailJson = data?.getStringExtra("extra_order_detail")
                            val weight: Double? = data?.getDoubleExtra("extra_item_missing_quantity", 0.0)

                            val typeToken = object : TypeToken<ArrayList<StoreItemsDatum>>() {}.type
                            // The TypeToken keeps the ArrayList element type so each entry parses
                            // as StoreItemsDatum.
                            val bestMatchItems: ArrayList<StoreItemsDatum> = Gson().fromJson(bestMatchSuggestionsJson, typeToken)
                            val suggestions: ArrayList<Item> = ArrayList()
                            bestMatchItems.forEach {
                                suggestions.add(it.item)
                            }
                            val orderDetail = gson.fromJson(orderDetailJson, OrderDetail::class.java)



                            // If the session already tracks a strategy for this detail id, its
                            // best-match items are replaced with the new ones. Ids not in the map
                            // are left alone.
                            if (MerchantSessionManager.getReplacementStrategiesList().containsKey(orderDetail.id)) {
                                MerchantSessionManager.getReplacementStrategiesList()[orderDetail.id]?.setBestMatchItems(bestMatchItems)
                            }

                            // Adjustable items keep the weight as a Double. Others get it
                            // truncated to Int, so 2.7 becomes 2. A missing extra defaults to 0.0.
                            if (orderDetail.item.checkAdjustable()) {
                                adapter.replaceItems(
                                    orderDetailsListingManager.handleStrategyWeightChange(
                                        orderDetail,
                                        ReplacementStrategy.BEST_MATCH_LOCAL,
                                        bestMatchItems,
                                        weight
                                    )
                                )
                            } else {
                                adapter.replaceItems(
                                    orderDetailsListingManager.handleStrategyChange(
                                        orderDetail,
                                        ReplacementStrategy.BEST_MATCH_LOCAL,
                                        bestMatchItems,
                                        weight?.toInt()
                                    )
                                )
                            }



                            calculateTotal()
                        }
                    }
                }

                RC_CALL_CUSTOMER -> {
                    // Only RESULT_OK is handled. The returned row and mode decide between opening
                    // a replacement dialog and deleting the item.
                    if (resultCode == RESULT_OK) {
                        val orderListingItem: OrderItemItemListingItem? = Gson().fromJson(data?.getStringExtra("extra_order_listing_item"), OrderItemItemListingItem::class.java)

                        if (orderListingItem != null && data?.getStringExtra("extra_mode") != null) {
                            when (data.getStringExtra("extra_mode")) {
                                "mode_replace" -> {
                                    // Replacement
                                    if (isShowReplacementFlow) {
                                        if (orderListingItem.orderDetail.item.checkAdjustable()) {
                                            onReplacementWeightClicked(orderListingItem, 0.0)
                                        } else {
                                            onReplacementQuantityClicked(orderListingItem, 0)
                                        }
                                    } else {
                                        onItemReplaceClicked(orderListingItem)
                                    }
                                }
                                "mode_remove" -> {
                                    // Remove
                                    if (isShowReplacementFlow) {
                                        // Replace acts only for BEST_MATCH,
                                        // NON_SENSITIVE_REPLACEMENT and SPECIFIC. Any other
                                        // strategy type, or a null one, just dismisses the dialog.
                                        val fragment = CallDeleteItemDialogFragment.newInstance(orderListingItem)
                                        fragment.listener = object : CallDeleteItemDialogFragment.OnCallDeleteDialogListener {

                                            override fun onReplaceClicked(item: OrderItemItemListingItem) {
                                                if (item.orderDetail.replacementStrategy.type != null) {
                                                    when (item.orderDetail.replacementStrategy.type) {

                                                        ReplacementStrategy.BEST_MATCH,
                                                        ReplacementStrategy.NON_SENSITIVE_REPLACEMENT,
                                                        ReplacementStrategy.SPECIFIC -> {
                                                            if (orderListingItem.orderDetail.item.checkAdjustable()) {
                                                                onReplacementWeightClicked(orderListingItem, 0.0)
                                                            } else {
                                                                onReplacementQuantityClicked(orderListingItem, 0)
                                                            }
                                                        }
                                                        else -> {}
                                                    }
                                                }
                                                fragment.dismiss()
                                            }

                                            override fun onRemoveClicked(item: OrderItemItemListingItem) {
                                                onItemDelete(orderListingItem.orderDetail)
                                                fragment.dismiss()
                                            }

                                        }
                                        fragment.show(this@OrderModificationsActivity.supportFragmentManager, "frag")
                                    } else {
                                        onItemDelete(orderListingItem.orderDetail)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies isConfirmEnabled to the button through GeneralUtils. It is called once at startup
     * and again from every calculateTotal.
     */
    fun updateConfirmStatus() {

        with(binding) {
            if (isConfirmEnabled) {
                GeneralUtils.enable(btnConfirmChanges)
            } else {
                GeneralUtils.disable(btnConfirmChanges)
            }

        }
    }

    /**
     * The message is posted on the default EventBus before finishing, so subscribers elsewhere
     * learn that the order was modified.
     */
    override fun showSuccess() {
        EventBus.getDefault().post(ModificationSuccessMessage())
        finish()
    }

    /**
     * A null message from the presenter falls back to the default error string.
     */
    override fun showError(errorMessage: String?) {
        showToast(
            errorMessage ?: getString(R.string.default_error_message)
        )
    }

    /**
     * Hides confirm and back while the request runs, so neither can be pressed until hideLoader
     * restores them.
     */
    override fun showLoader() {
        binding.pbApprove.visibility = View.VISIBLE
        binding.btnConfirmChanges.visibility = View.GONE
        binding.btnBack.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.pbApprove.visibility = View.GONE
        binding.btnConfirmChanges.visibility = View.VISIBLE
        binding.btnBack.visibility = View.VISIBLE
    }

    /**
     * The message embeds the phone number. The numeric code is shown as text, and expiresIn is
     * passed unchanged to the expiring dialog.
     */
    override fun showCodeDialog(phoneNumber: String, verificationCode: Int, expiresIn: Long) {

        val title = getString(R.string.verification_code_title)
        val message =
            resources?.getString(R.string.order_verification_code_message, phoneNumber) ?: ""

        val code = verificationCode.toString()
        val buttonText = getString(R.string.action_ok)

        showExpireCurvedEdgesAlertDialog(
            message,
            title,
            phoneNumber,
            code,
            expiresIn,
            buttonText
        )
    }

    /**
     * The property initializer runs during construction, before onCreate, so every dialog method
     * above sees it set. Both choices are forwarded to the presenter.
     */
    private val maskedCallListener = object : MaskedCallCustomerListener {

        override fun onCustomerClicked() {
            presenter.onCustomerPhoneNumberClicked()
        }

        override fun onSecondaryClicked() {
            presenter.onSecondaryPhoneNumberClicked()
        }
    }

    companion object {

        /**
         * Request codes that tell onActivityResult which launched screen is returning a result.
         */
        const val RC_ITEM_REPLACEMENTS: Int = 20
        const val RC_ADDON_REPLACEMENTS: Int = 21
        const val RC_ITEM_BEST_MATCH: Int = 22
        const val RC_CALL_CUSTOMER: Int = 23

        /**
         * Extra keys shared with the activities and dialogs this screen talks to, so callers must
         * use these constants. The price-flow key's value is uppercase, unlike the rest.
         */
        const val EXTRA_ORDER_SHOW_REPLACEMENT_FLOW: String = "extra_order_show_replacement_flow"
        const val EXTRA_ORDER_SHOW_PRICE_REPLACEMENT_FLOW: String = "EXTRA_ORDER_SHOW_PRICE_REPLACEMENT_FLOW"
        const val EXTRA_ORDER_LISTING_ITEMS: String = "extra_order_listing_items"
        const val EXTRA_ORDER_DATUM: String = "extra_order_datum"
        const val EXTRA_ITEMS_COUNT: String = "extra_items_count"
        const val EXTRA_REPLACED_ITEM: String = "extra_replaced_item"
        const val EXTRA_REPLACED_ITEM_ADDONS: String = "extra_replaced_item_addons"
        const val EXTRA_SELECTED_ITEM: String = "extra_selected_item"
        const val EXTRA_SELECTED_ADDON: String = "extra_selected_addon"
        const val EXTRA_EXISTING_BEST_MATCH: String = "extra_existing_best_match"
        const val EXTRA_ADDON_FOR_REPLACEMENT: String = "extra_addon_for_replacement"
        const val EXTRA_NEW_QUANTITY: String = "extra_new_quantity"

        const val EXTRA_CUSTOM_ITEM_NAME: String = "extra_custom_item_name"
        const val EXTRA_CUSTOM_ITEM_PRICE: String = "extra_custom_item_price"

        const val EXTRA_COMING_FROM_CALL_CUSTOMER: String = "extra_coming_from_call_customer"
    }

}
