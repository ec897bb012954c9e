/*
 * Displays the preparation-orders screen by inflating its layout and acts as a
 * PreparationOrdersView; newInstance creates it without arguments.
 */
package com.belnotia.totersmerchant.ui.orders.preparationOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.ui.base.BaseFragment

class PreparationOrdersFragment : BaseFragment(), PreparationOrdersView {

    companion object {
        fun newInstance() : PreparationOrdersFragment {
            return PreparationOrdersFragment()
        }
    }

    /**
     * Passes false so the view is not attached here, because the fragment manager adds the
     * returned view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_preparation_orders, container, false)

    override fun showOrders(orders: ArrayList<OrderDatum>) {
    }

    override fun showLoader() {
    }

    override fun hideLoader() {
    }
}
