/*
 * Shows a dialog listing the items of an order that have a replacement strategy chosen, and passes
 * those items to a listener on confirmation. newInstance stores the order as JSON in the
 * arguments. onViewCreated sets up the recycler and adapter, parses the order back and then fills
 * the list, so the adapter exists before items are put into it. An item is kept when its id is a
 * key in MerchantSessionManager's replacement strategies map. Confirming hands the kept list to
 * the listener and dismisses; back and close only dismiss.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogFragmentConfirmReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsListingManager
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItem
import com.belnotia.totersmerchant.ui.orders.replacementOrder.listing.ConfirmReplacementsAdapter

class ConfirmReplacementsDialogFragment: BaseDialogFragment() {

    private var _binding: DialogFragmentConfirmReplacementBinding? = null
    private val binding: DialogFragmentConfirmReplacementBinding get() = _binding!!
    var orders: Orders? = null
    var orderDetails: ArrayList<OrderDetail>? = null
    var adapter: ConfirmReplacementsAdapter? = null
    var listener: OnConfirmReplacementsListener? = null
    lateinit var orderDetailsListingManager: OrderDetailsListingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogFragmentConfirmReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderDetailsListingManager = OrderDetailsListingManager(requireContext())
        setUpRecycler()
        // Must run before initViews, which reads the parsed order and appends to the list that
        // getExtras resets, so a recreated view starts from an empty list.
        getExtras()
        initViews()
    }

    private fun getExtras() {
        val gson = Gson()
        orders = gson.fromJson(arguments?.getString(Companion.EXTRA_ORDER), Orders::class.java)
        orderDetails = ArrayList()
    }

    fun setUpRecycler() {
        val binding = binding
        // One span in the vertical direction lays the items out as a single column.
        val layoutManager = GridLayoutManager(activity, 1, RecyclerView.VERTICAL, false)
        binding.rvItems.layoutManager = layoutManager
        binding.rvItems.setHasFixedSize(false)
        // Removing the item animator turns off the default add, remove and change animations.
        binding.rvItems.itemAnimator = null
        adapter = ConfirmReplacementsAdapter(imageLoader)
        binding.rvItems.adapter = adapter


    }

    private fun generateOrderItemsListing(orders: Orders): ArrayList<OrderDetailsListingItem> {

        return orderDetailsListingManager.generateOrderDetailsItems(orders)
    }

    private fun initViews() {

        val binding = binding

        val orderDetails = orders?.let { OrdersHelper.getOrderDetails(it) }

        // Keep only the items that have a replacement strategy chosen
        for (orderDetail in orderDetails!!) {
            // For example, with details whose ids are 1, 2 and 3 and a strategies map holding only
            // 2, just detail 2 is shown and later sent.
            if (MerchantSessionManager.getReplacementStrategiesList().containsKey(orderDetail.id)) {
                this.orderDetails?.add(orderDetail)
            }
        }

        adapter?.replaceItems(this.orderDetails!!)

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.btnConfirmChanges.setOnClickListener {
            // The listener gets the same list instance shown in the adapter; when no listener is
            // set, confirming only dismisses.
            listener?.OnSendNotificationToCustomer(this.orderDetails!!)
            dismiss()
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        const val EXTRA_ORDER = "extra_order"


        fun newInstance(orders: Orders) : ConfirmReplacementsDialogFragment {
            val args = ConfirmReplacementsDialogFragment()
            val bundle = Bundle()
            val gson = Gson()
            // Gson turns the order into a string so it can be stored in the Bundle; getExtras
            // reads it back under the same key.
            bundle.putString(EXTRA_ORDER, gson.toJson(orders))
            args.arguments = bundle
            return args
        }

    }

    interface OnConfirmReplacementsListener {

        fun OnSendNotificationToCustomer(orderDetail: ArrayList<OrderDetail>)
    }
}
