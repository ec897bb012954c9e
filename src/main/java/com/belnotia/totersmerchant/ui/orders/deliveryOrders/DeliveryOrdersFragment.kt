/*
 * Hosts the delivery orders screen by inflating a view binding, then building a
 * DeliveryOrdersPresenter with itself as the view and the inherited service, and starting it. The
 * binding exists only between onCreateView and onDestroyView, while the presenter outlives the
 * view and is released in onDestroy. The three view callbacks have empty bodies.
 */
package com.belnotia.totersmerchant.ui.orders.deliveryOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.databinding.FragmentDeliveryOrdersBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryOrdersFragment : Hilt_DeliveryOrdersFragment(), DeliveryOrdersView {
    private var _binding: FragmentDeliveryOrdersBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    lateinit var presenter: DeliveryOrdersPresenter


    companion object {
        fun newInstance() = DeliveryOrdersFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeliveryOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built each time the view is recreated; it must exist before onStart
        // is called.
        presenter = DeliveryOrdersPresenter(this, service)

        presenter.onStart()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onDestroy() {
        // The presenter, if one was built, is released before the superclass finishes teardown.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    override fun showOrders(orders: ArrayList<OrderDatum>?) {
    }

    override fun showLoader() {
    }

    override fun hideLoader() {
    }


}
