/*
 * Shows a list of orders passed in through newInstance and reports the one the user taps.
 * onCreateView inflates the binding. onViewCreated then builds an OrdersListPresenter, gives it
 * the orders, creates the listing manager and calls the presenter's onStart, which calls back into
 * setUpLayout to build the adapter from the presenter's items. A tap stores the order in the
 * listing manager, forwards it to the host listener and logs an analytics event. The binding is
 * valid only from onCreateView until onDestroyView clears it.
 */
package com.belnotia.totersmerchant.ui.orders.orderList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnotia.totersmerchant.data.analytics.orderManagement.OrderManagementAnalyticsDispatcher
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.databinding.FragmentOrderListBinding
import com.belnotia.totersmerchant.ui.ResourcesProvider
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.orders.OnOrderListener
import com.belnotia.totersmerchant.ui.orders.OnOrderListingListener
import com.belnotia.totersmerchant.ui.orders.listing.OrderListingItem
import com.belnotia.totersmerchant.ui.orders.listing.OrdersItem
import com.belnotia.totersmerchant.ui.orders.listing.OrdersListingAdapter
import com.belnotia.totersmerchant.ui.orders.listing.OrdersListingManager
import com.belnotia.totersmerchant.utils.GeneralUtils

class OrderListFragment : BaseFragment(), OrdersListView {

    private var _binding: FragmentOrderListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; setUpLayout reads it, and it runs
     * from inside onViewCreated.
     */
    private val binding: FragmentOrderListBinding get() = _binding!!

    val orders: MutableList<OrdersItem> = ArrayList()
    var presenter: OrdersListPresenter? = null
    lateinit var ordersListingManager: OrdersListingManager
    var listener: OnOrderListener? = null
    var dispatcher = OrderManagementAnalyticsDispatcher()

    companion object {

        // Copies the given items into the orders field of a new instance; nothing is put into the
        // fragment arguments.
        fun newInstance(orders: List<OrdersItem>): OrderListFragment {
            val args = OrderListFragment()
            args.orders.addAll(orders)
            return args
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = OrdersListPresenter(this, service)
        @Suppress("UNCHECKED_CAST")
        presenter?.bindData(orders as? List<OrderListingItem>)
        ordersListingManager = OrdersListingManager(object : ResourcesProvider {
            override fun getString(resId: Int): String {
                // Returns an empty string while the fragment has no context, such as after it is
                // detached.
                return context?.getString(resId).orEmpty()
            }
        })
        // Must come after bindData and the manager's creation, because it leads straight to
        // setUpLayout, which reads the bound items and whose click handler uses the manager.
        presenter?.onStart()
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun setUpLayout() {
        val binding = binding
        val currency = GeneralUtils.getCurrency()

        val orderListingItems = presenter?.orderListingItems.orEmpty()

        val adapter = OrdersListingAdapter(
            imageLoader = imageLoader,
            listener = object : OnOrderListingListener {
                override fun onOrderNotFound() {

                }

                override fun onOrderSelected(orderDatum: OrderDatum, clicked: Boolean) {
                    // Saves the order as selected before telling the host listener, then logs the
                    // click with the fragment's context.
                    ordersListingManager.selectedOrder = orderDatum
                    listener?.onOrderSelected(orderDatum, true)
                    dispatcher.logOrderClicked(requireContext())
                }

            }, currency = currency
        )

        adapter.replaceItems(orderListingItems)

        binding.rvOrders.adapter = adapter
        binding.rvOrders.layoutManager = LinearLayoutManager(context)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
