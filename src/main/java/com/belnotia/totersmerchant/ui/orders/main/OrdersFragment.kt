/*
 * Runs the orders screen: a master frame listing new orders and, in layouts that include
 * orderDetailFrame, a side pane for details. The fragment creates its presenter in onViewCreated,
 * and the presenter's onStart calls back setUpLayout, which wires search, clear and sort and shows
 * the first list. Selections from the list fragments come back through the listener methods. They
 * go into the detail pane when it exists, and otherwise to OrderDetailsActivity or the master
 * frame. Status-change callbacks and a successful activity result clear the pane and ask the list
 * to reload.
 */
package com.belnotia.totersmerchant.ui.orders.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.databinding.FragmentOrdersBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.orders.OnOrderListener
import com.belnotia.totersmerchant.ui.orders.listing.OrdersItem
import com.belnotia.totersmerchant.ui.orders.newOrders.NewOrdersFragment
import com.belnotia.totersmerchant.ui.orders.newOrders.OrderDetailsActivity
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsListener
import com.belnotia.totersmerchant.ui.orders.orderList.OrderListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : BaseFragment(), OrdersView, OnOrderListener, OrderDetailsListener {

    private var _binding: FragmentOrdersBinding? = null
    private val binding get() = _binding!!

    /**
     * Guards every fragment transaction here. It is false once the host activity is gone or
     * finishing, so no transaction is started on a dying activity.
     */
    private val isLifeCycleSafe: Boolean
        get() = activity != null && !requireActivity().isFinishing

    var presenter: OrdersPresenter? = null
    val orders = arrayListOf<OrderDatum>()
    /**
     * Kept so later searches and sort changes can go to the live list through updateSearch instead
     * of replacing it.
     */
    var newOrdersFragment: NewOrdersFragment? = null

    companion object {
        //ARGUMENTS
        const val OPEN_NEW_ORDERS_FRAGMENT_EXTRA = "OPEN_NEW_ORDERS_FRAGMENT_EXTRA"

        //RESULT CODES
        const val RESULT_CODE_LOGOUT = 15

        // NEW INSTANCE TO PASS IN DATA
        fun newInstance(openNewOrders: Boolean) = OrdersFragment().apply {
            val args = Bundle()
            args.putBoolean(OPEN_NEW_ORDERS_FRAGMENT_EXTRA, openNewOrders)
            arguments = args
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openNewOrders = arguments?.getBoolean(OPEN_NEW_ORDERS_FRAGMENT_EXTRA, false) ?: false

        // START LOGIC
        presenter = OrdersPresenter(this@OrdersFragment, service)
        presenter?.onStart()
    }

    /**
     * The defaults (no search, descending, onStart = true) always build a fresh list fragment.
     * Later calls pass onStart = false to reuse the existing one.
     */
    private fun showNewOrders(search: String? = null, asc: Boolean = false, onStart: Boolean = true) {
        if (isLifeCycleSafe) {
            clearDetails()
            val order = if (asc) "asc" else "desc"
            // The list is updated in place only when a fragment tagged "new_orders" exists and
            // this is not the first call. For example, a sort flip with "pizza" typed calls
            // updateSearch("pizza", "asc").
            if (requireActivity().supportFragmentManager.findFragmentByTag("new_orders") != null && !onStart) {
                newOrdersFragment?.updateSearch(search, order)
            } else {
                newOrdersFragment = NewOrdersFragment.newInstance(search, order)
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.orderMasterFrame, newOrdersFragment!!, "new_orders").commit()
                // The listener is set on this instance so its selections reach onOrderSelected and
                // onOrderStatusSelected.
                newOrdersFragment?.listener = this
            }
        }
    }

    /**
     * Returns null without doing anything when the view is already destroyed.
     */
    private fun clearDetails() = _binding?.run {
        if (isLifeCycleSafe) {
            // orderDetailFrame is nullable on the binding, so the detail pane exists only in some
            // layouts; without it there is nothing to clear.
            if (orderDetailFrame != null) {
                val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.orderDetailFrame)
                if (fragment != null) {
                    // commitAllowingStateLoss lets the removal go through even if the activity
                    // state has already been saved.
                    requireActivity().supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onOrderSelected(orderDatum: OrderDatum, clicked: Boolean) {
        // The list fragments live in the activity's manager and can call back after this view is
        // gone; there is nothing to show then.
        val binding = _binding ?: return
        // With a detail pane, every selection fills it. Without one, only an explicit click
        // (clicked = true) opens the separate activity.
        if (binding.orderDetailFrame != null) {
            val orderDetailsFragment = OrderDetailsFragment.newInstance(orderDatum)
            orderDetailsFragment.listener = this
            addDetailsFragment(orderDetailsFragment, "orderDetails")
        } else {
            if (clicked) {
                val intent = Intent(context, OrderDetailsActivity::class.java)
                val gson = Gson()
                // The order is passed as JSON under "extra_order_datum"; the activity's result
                // comes back to onActivityResult, which does not check the request code 1.
                intent.putExtra("extra_order_datum", gson.toJson(orderDatum))
                startActivityForResult(intent, 1)
            }
        }
    }

    override fun onOrderStatusSelected(items: List<OrdersItem>, clicked: Boolean) {
        val binding = _binding ?: return
        // Same split as onOrderSelected, but the single-pane case replaces the master list instead
        // of starting an activity.
        if (binding.orderDetailFrame != null) {
            val orderStatusFragment = OrderListFragment.newInstance(items)
            orderStatusFragment.listener = this
            addDetailsFragment(orderStatusFragment, "orders")
        } else {
            if (clicked) {
                val orderStatusFragment = OrderListFragment.newInstance(items)
                orderStatusFragment.listener = this
                addDetailsFragmentToMain(orderStatusFragment)
            }
        }
    }

    override fun showSearch() {
        _binding?.searchContainer?.visibility = View.VISIBLE
    }

    // Add order detail fragment to masterdetail
    private fun addDetailsFragment(fragment: Fragment, tag: String) = _binding?.run {
        if (isLifeCycleSafe) {
            if (orderDetailFrame != null) {
                // replace drops any detail fragment already in the pane, so only one is shown at a
                // time.
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.orderDetailFrame, fragment, tag).commitAllowingStateLoss()
            }
        }
    }

    // Add order detail fragment when accessing from status flag
    private fun addDetailsFragmentToMain(fragment: Fragment) = _binding?.run {
        if (isLifeCycleSafe) {
            // Search is hidden while the status list covers the master frame; showSearch makes it
            // visible again.
            searchContainer.visibility = View.GONE
            // addToBackStack lets Back, or the pop in onActivityResult, return to the orders list.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.orderMasterFrame, fragment, "details")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commitAllowingStateLoss()
        }
    }

    // MARK: - Listener Methods

    override fun onOrderApproved() {
        // Every status callback clears the detail pane and reloads the list, so a changed order
        // does not stay on screen.
        clearDetails()
        newOrdersFragment?.ordersUpdated()
    }

    override fun onOrderCanceled() {
        clearDetails()
        newOrdersFragment?.ordersUpdated()
    }

    override fun onOrderReady() {
        clearDetails()
        newOrdersFragment?.ordersUpdated()
    }

    override fun onOrderPendingApproval() {
        clearDetails()
        newOrdersFragment?.ordersUpdated()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK refreshes the list. On non-tablet layouts it also pops the back stack,
        // removing a status list that was pushed over the master frame.
        if (resultCode == Activity.RESULT_OK) {
            newOrdersFragment?.ordersUpdated()
            if (!resources.getBoolean(R.bool.is_tablet)) {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    // MARK: - View Methods

    override fun setUpLayout() = binding.run {
        // The first call uses the defaults, so a new list fragment replaces whatever was in the
        // master frame.
        showNewOrders()
        orderSearchBar.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = v.text.toString()
                // Reuses the live list with the typed text and the presenter's current sort
                // direction.
                showNewOrders(text, presenter?.sortedAscending ?: false, false)
                hideKeyboard(context, v)
                return@setOnEditorActionListener true
            }
            false
        }
        orderSearchBar.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while the field has text; both null and empty hide
                // it.
                if (text?.isNotEmpty() == true) {
                    searchClearButton.visibility = View.VISIBLE
                } else {
                    searchClearButton.visibility = View.GONE
                }
            }
        })
        searchClearButton.setOnClickListener { v ->
            orderSearchBar.setText("")
            // Passes an empty string rather than null as the search.
            showNewOrders("", presenter?.sortedAscending ?: false, false)
            hideKeyboard(context, v)
        }
        sortButton.setOnClickListener {
            // The direction is flipped first and then read back, so the icon and the query use the
            // new value. For example, desc becomes asc, showing ic_sort_up and querying "asc".
            presenter?.flipSort()
            val asc = presenter?.sortedAscending ?: false
            val drawable = if (asc) {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort_up)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort_down)
            }
            // Sets the arrow as the end (trailing) compound drawable, leaving the other sides
            // empty.
            sortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            showNewOrders(orderSearchBar.text.toString(), asc, false)
        }
    }
}
