/*
 * Shows a read-only detail view of one past order inside a dialog. newInstance packs the order as
 * JSON into the arguments, and onViewCreated decodes it and hands it to a presenter. bindData then
 * fills the header and price fields at once from that order. The showOrder view callback later
 * supplies the item count, the extra instructions and the item list, which it feeds to the
 * adapter. The view binding exists only between onCreateView and onDestroyView, and of the list
 * callbacks only image and title clicks do anything.
 */
package com.belnotia.totersmerchant.ui.orderHistory.orderDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.databinding.DialogFragmentOrderHistoryOrderDetailsBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.listing.itemImageDialogFragment.ItemImageDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.ItemInfoDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsListingManager
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingAdapter
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

/**
 * Acts as the presenter's view and as the click listener the list adapter reports to.
 */
class OrderHistoryOrderDetailsDialogFragment : BaseDialogFragment(), OrderHistoryOrderDetailsView, OnOrderItemListingListener {
    lateinit var presenter: OrderHistoryOrderDetailsPresenter

    var orderDatum: OrderDatum? = null
    lateinit var adapter: OrderDetailsListingAdapter
    /**
     * Starts collapsed. Each tap on the expand row flips this flag, and the flag picks both the
     * arrow icon and the height of the details container.
     */
    var isOrderDetailsExpanded: Boolean = false
    /**
     * Holds the last Orders passed to showOrder.
     */
    var orders: Orders? = null

    /**
     * Non-null only from onCreateView until onDestroyView clears it. Reading binding outside that
     * window throws.
     */
    private var _binding: DialogFragmentOrderHistoryOrderDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            DialogFragmentOrderHistoryOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)

        // The argument is read under ARG_ORDER, which only newInstance fills. The presenter is
        // then built with orderDatum!!, so the fragment must be created through newInstance.
        orderDatum = Gson().fromJson(arguments?.getString(ARG_ORDER), OrderDatum::class.java)
        presenter = OrderHistoryOrderDetailsPresenter(orderDatum!!, this@OrderHistoryOrderDetailsDialogFragment, service)
        // showOrder writes into adapter, and that lateinit field is only set by setupRecycler on
        // the next line.
        presenter.onStart()

        setupRecycler()
        bindData()

        btnBack.setOnClickListener { dismiss() }

        // Collapsing sets the container height to 0, which hides it, and expanding sets it to
        // MATCH_PARENT. The layout params are rebuilt from scratch on each tap, so the start and
        // end margins are set again each time to keep them from being lost.
        containerExpandOrderDetails.setOnClickListener {
            this@OrderHistoryOrderDetailsDialogFragment.isOrderDetailsExpanded = !this@OrderHistoryOrderDetailsDialogFragment.isOrderDetailsExpanded
            ivOrderDetailsExpand.setImageResource(if (this@OrderHistoryOrderDetailsDialogFragment.isOrderDetailsExpanded) R.drawable.ic_expand_less_black_24dp else R.drawable.ic_expand_more_black_24dp)

            val width = LinearLayout.LayoutParams.MATCH_PARENT
            val height = if (this@OrderHistoryOrderDetailsDialogFragment.isOrderDetailsExpanded) LinearLayout.LayoutParams.MATCH_PARENT else 0
            val params = LinearLayout.LayoutParams(width, height)
            params.marginStart = resources.getDimension(R.dimen.margin_start_order_details).toInt()
            params.marginEnd = resources.getDimension(R.dimen.margin_start_order_details).toInt()
            containerOrderDetails.layoutParams = params
        }
    }

    override fun onDestroy() {
        // The presenter is told before the fragment's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupRecycler() = binding.run {
        rvItems.layoutManager = LinearLayoutManager(context)
        // Prices are formatted in the order's own currency ref when it has one, and otherwise in
        // GeneralUtils.getCurrency(). This fragment is passed in as the listener that receives
        // item clicks.
        adapter = OrderDetailsListingAdapter(false, false, imageLoader, false, false, orderDatum?.currency?.ref ?: GeneralUtils.getCurrency(), this@OrderHistoryOrderDetailsDialogFragment)
        rvItems.adapter = adapter

        // Turns off nested scrolling on the list, so it does not handle nested scroll events from
        // its parent itself.
        ViewCompat.setNestedScrollingEnabled(rvItems, false)
    }

    private fun bindData() = binding.run {
        // Returns early when there is no order, which leaves every field as laid out.
        if (orderDatum == null) {
            return@run
        }

        tvOrderId.text = orderDatum?.code?.let { GeneralUtils.showDigitsByLanguge(it, requireContext()) }
        tvPlaceOrderTime.text = orderDatum?.createdAt?.let { DateHelper.getScheduledDay(it, "yyyy-MM-dd HH:mm:ss", requireContext()) }
        tvPrepareByOrderTime.text = orderDatum?.prepareBy?.let { DateHelper.getScheduledDay(it, "yyyy-MM-dd HH:mm:ss", requireContext()) }
        tvTotalValue.text = getOrderTotal()

        // Placeholder text that showOrder later replaces with the real item count.
        tvItemsCount.text = getString(R.string.empty_default_items_count)

        // The shopper name and the customer name both show the client's full name.
        tvShopperName.text = orderDatum?.client?.fullName
        tvCustomerName.text = orderDatum?.client?.fullName
        tvCustomerPhoneNumber.text = orderDatum?.client?.phoneNumber?.let { GeneralUtils.showPhoneNumberByLanguage(it, requireContext()) }

        // The discount row shows only when the value is non-null and not 0.0. Its text is the
        // formatted price after a "- " prefix, so 2.5 reads as "- " followed by 2.5 as formatted
        // by GeneralUtils.formatPrice.
        val discountValue = orderDatum?.merchantDiscount
        if (discountValue != null && discountValue != 0.0) {
            tvDiscount.visibility = View.VISIBLE
            tvDiscountLabel.visibility = View.VISIBLE
            val priceFormatted = context?.let { GeneralUtils.formatPrice(discountValue.toFloat(), it) }
            tvDiscount.text = String.format("- %s", priceFormatted)
        } else {
            tvDiscount.visibility = View.GONE
            tvDiscountLabel.visibility = View.GONE
        }

        // Store credits follow the same rule as the discount: they are hidden when null or 0.0 and
        // otherwise shown with a "- " prefix.
        val creditsValue = orderDatum?.storeCreditsUsed
        if (creditsValue != null && creditsValue != 0.0) {
            tvCredits.visibility = View.VISIBLE
            tvCreditsLabel.visibility = View.VISIBLE
            val priceFormatted = context?.let { GeneralUtils.formatPrice(creditsValue.toFloat(), it) }
            tvCredits.text = String.format("- %s", priceFormatted)
        } else {
            tvCredits.visibility = View.GONE
            tvCreditsLabel.visibility = View.GONE
        }

        // The same total string also fills tvTotalValue near the top of the dialog.
        tvTotal.text = getOrderTotal()
        tvSubtotal.text = orderDatum?.itemsTotal?.let { context?.let { ctx -> GeneralUtils.formatPrice(it.toFloat(), ctx) } }
    }

    private fun generateOrderItemsListing(orders: Orders): ArrayList<OrderDetailsListingItem> {
        return OrderDetailsListingManager(requireContext()).generateOrderDetailsItems(orders)
    }

    override fun showOrder(order: Orders) = binding.run {
        tvItemsCount.text = getString(R.string.order_items_count, order.itemsCount)

        // The let here has no ?., so it also runs when the value is null. A null or empty value
        // hides the instructions box, and any other value fills the text and leaves the box's
        // visibility as laid out.
        orderDatum?.additionalInstructions.let {
            if (it.isNullOrEmpty()) {
                containerAdditionalInstructions.visibility = View.GONE
            } else {
                orderDatum?.additionalInstructions?.let { instructions -> tvExtraInstructions.text = instructions }
            }
        }

        // OrderDetailsListingManager turns the order into list rows, and replaceItems swaps them
        // in for whatever the adapter held before.
        val items = generateOrderItemsListing(order)
        this@OrderHistoryOrderDetailsDialogFragment.orders = order
        adapter.replaceItems(items)
    }

    // Items total minus merchant discount and store credits used
    private fun getOrderTotal(): String {
        // itemsTotal, merchantDiscount and storeCreditsUsed must all be non-null, or !! throws.
        // For example, 20 − 2.5 − 1 gives 16.5, which is then formatted.
        val total = orderDatum?.itemsTotal!!.toFloat() - orderDatum?.merchantDiscount!! - orderDatum?.storeCreditsUsed!!
        // Gives an empty string when the fragment has no context.
        return context?.let { GeneralUtils.formatPrice(total.toFloat(), it) } ?: ""
    }

    override fun showError(message: String?) {

    }

    override fun showLoader() {

    }

    override fun hideLoader() {

    }

    /**
     * Opens the item's image with its title in a separate dialog, using an empty fragment tag.
     */
    override fun onItemImageClicked(item: Item) {
        val title = item.title
        ItemImageDialogFragment.newInstance(item.image, title).show(requireFragmentManager(), "")
    }

    override fun onItemTitleClicked(item: Item) {
        // Opens item info from the item's title and ref.
        ItemInfoDialogFragment.newInstance(item.title, item.ref).show(requireFragmentManager(), "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after it is destroyed.
        _binding = null
    }

    companion object {
        const val ARG_ORDER = "arg_order"

        /**
         * Serializes the order to JSON with Gson. onViewCreated reverses this, so the two must use
         * the same key and the same class.
         */
        fun newInstance(order: OrderDatum): OrderHistoryOrderDetailsDialogFragment =
            OrderHistoryOrderDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ORDER, Gson().toJson(order))
                }
            }
    }

    /**
     * From here down, every listing callback has an empty body, so section, edit, replacement,
     * quantity and weight taps in the list do nothing here.
     */
    override fun onSectionClicked() {
    }

    override fun onItemEditClicked(orderDetail: OrderDetail, orderId: Int) {
    }

    override fun onItemBestMatchClicked(item: OrderItemItemListingItem) {
    }

    override fun onItemUndoClicked(orderDetail: OrderDetail, isComboItem: Boolean) {
    }

    override fun onItemDelete(item: OrderDetail, isReplacement: Boolean) {
    }

    override fun onItemReplaceClicked(item: OrderItemItemListingItem) {
    }

    override fun onChangeReplacementWeightClicked(item: OrderItemItemListingItem, weight: Double) {
    }

    override fun onChangeReplacementUndoClicked(item: OrderItemItemListingItem) {
    }

    override fun onItemQuantityChangeClicked(item: OrderDetail) {
    }

    override fun onItemSpecificReplaceClicked(item: OrderDetail) {
    }

    override fun onItemManageSelected(item: OrderItemItemListingItem) {
    }

    override fun onItemDoNotReplaceClicked(item: OrderItemItemListingItem, doNotReplace: Boolean) {
    }

    override fun onReplacementQuantityClicked(
        item: OrderItemItemListingItem,
        initialQuantity: Int,
    ) {
    }

    override fun onReplacementWeightClicked(
        item: OrderItemItemListingItem,
        initialWeight: Double,
    ) {
    }

    override fun onReplacementPriceClicked(item: OrderItemItemListingItem) {
    }

    override fun onAdditionalInfoUndoClicked(orderDetail: OrderDetail) {
    }

    override fun onAdditionalInfoChargeClicked(
        orderDetail: OrderDetail,
        additionalInfo: String,
    ) {
    }

    override fun onAdditionalInfoDeleteClicked(orderDetail: OrderDetail) {
    }

    override fun onStrategyUndoClicked(item: OrderItemItemListingItem) {
    }

    override fun onMoreInfoOriginalItemClicked(item: OrderItemItemListingItem) {
    }

    /**
     * Addon undo, delete, quantity and replace taps also have empty bodies in this dialog.
     */
    override fun onAddonUndoClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
    }

    override fun onAddonDeleteClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
    }

    override fun onAddonQuantityChangeClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
    }

    override fun onAddonReplaceClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
    }
}
