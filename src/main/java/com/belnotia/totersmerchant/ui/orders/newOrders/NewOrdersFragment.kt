/*
 * Lists the merchant's orders grouped by status and keeps that list current. Fetching goes through
 * NewOrdersPresenter, which stores the search and sort terms and reports back through showLoader,
 * hideLoader, showOrders and showOrdersError. Grouping goes through OrdersListingManager. The
 * order of calls matters: onCreate registers with EventBus and builds the presenter, then
 * onViewCreated creates the adapter and listing manager before the first fetch starts. Order
 * notifications arriving over EventBus trigger refetches. On tablets, each refresh also pushes the
 * selected status's items to the listener when no "orderDetails" fragment is showing.
 */
package com.belnotia.totersmerchant.ui.orders.newOrders

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.Orders
import com.belnotia.totersmerchant.data.notifications.NotificationMessage
import com.belnotia.totersmerchant.data.notifications.NotificationMessage.Type.*
import com.belnotia.totersmerchant.databinding.FragmentDeliveryOrdersBinding
import com.belnotia.totersmerchant.ui.ResourcesProvider
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.orders.OnNewOrderListener
import com.belnotia.totersmerchant.ui.orders.OnOrderListener
import com.belnotia.totersmerchant.ui.orders.OnStatusOrderListingListener
import com.belnotia.totersmerchant.ui.orders.listing.OrdersListingManager
import com.belnotia.totersmerchant.ui.orders.listing.StatusOrderListingAdapter
import com.belnotia.totersmerchant.ui.orders.modifyOrder.ModificationSuccessMessage
import com.belnotia.totersmerchant.ui.requestAToter.DaasOrderSuccessfulMessage
import com.belnotia.totersmerchant.utils.GeneralUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the orders grouped by status and refreshes them when order notifications arrive
 */
@AndroidEntryPoint
class NewOrdersFragment : BaseFragment(), NewOrdersView, OnStatusOrderListingListener {

    /**
     * Created in onCreate and released in onDestroy, so every use goes through a safe call.
     */
    var presenter: NewOrdersPresenter? = null
    /**
     * Receives showSearch on resume and the items of whichever status is selected, whether from a
     * tap or from a tablet refresh.
     */
    var listener: OnOrderListener? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var socket: BluetoothSocket? = null
    private var PRINTER_NORMAL = 0
    private val PRINTER_PAPERLESS = 1
    private val PRINTER_THP_HIGH_TEMPERATURE = 2
    private val PRINTER_MOTOR_HIGH_TEMPERATURE = 3
    private val PRINTER_IS_BUSY = 4
    private val PRINTER_ERROR_UNKNOWN = 5
    private var mBluetoothPrinterDevice: BluetoothDevice? = null
    private var isBluetoothOpen = false
    var lastOrderPrintedId :Int? = null
    private var disposableTimer : Disposable? = null
    private var isBluetoothDevice : Boolean = true


    companion object {

        /**
         * This lives in the companion object, so it is shared by every instance of the fragment
         * and outlives any single one.
         */
        var onNewOrdersListener: OnNewOrderListener? = null

        private const val EXTRA_SEARCH_TERM = "extra_search_term"
        private const val EXTRA_SORT_ORDER = "extra_sort_order"

        /**
         * Search and sort are stored in the arguments bundle so onCreate can read them back,
         * including after the framework recreates the fragment.
         */
        fun newInstance(search: String?, sort: String): NewOrdersFragment {
            val bundle = Bundle()
            val newOrdersFragment = NewOrdersFragment()
            bundle.putString(EXTRA_SEARCH_TERM, search)
            bundle.putString(EXTRA_SORT_ORDER, sort)
            newOrdersFragment.arguments = bundle
            return newOrdersFragment
        }
    }

    var orders: ArrayList<OrderDatum> = ArrayList()
    var adapter: StatusOrderListingAdapter? = null

    /**
     * Assigned in onViewCreated, and both showOrders and onOrderStatusClicked depend on it;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ordersListingManager: OrdersListingManager

    /**
     * This variable is used to hold the reference to the view binding object
     */
    private var _binding: FragmentDeliveryOrdersBinding? = null

    /**
     * This variable is used to hold the reference to the view binding object
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; container only supplies layout params.
        _binding = FragmentDeliveryOrdersBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice. The presenter exists before any view, so bindData only stores the terms and the first
     * fetch waits for onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * Registering to receive the order notifications
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        /**
         * This presenter will be used to control the logic for this fragment
         */
        presenter = NewOrdersPresenter(this, service)

        val search = arguments?.getString(EXTRA_SEARCH_TERM)
        val sort = arguments?.getString(EXTRA_SORT_ORDER)

        presenter?.bindData(search, sort)
    }

    /**
     * setupRecycler must run before presenter.onStart, because showLoader dereferences adapter
     * with !!. The listing manager must also exist before any response reaches showOrders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()

        ordersListingManager = OrdersListingManager(object : ResourcesProvider {
            // Falls back to an empty string when the fragment is detached and has no context.
            override fun getString(@StringRes resId: Int): String = context?.getString(resId) ?: ""
        })

        /**
         * Send request to get orders
         */
        presenter?.onStart()

        viewSwipeRefresh.setOnRefreshListener {
            // The swipe spinner is turned off at once; fetchAllOrders shows its own progress
            // through showLoader.
            viewSwipeRefresh.isRefreshing = false
            presenter?.fetchAllOrders(false)
        }
    }

    override fun onResume() {
        super.onResume()
        listener?.showSearch()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // The one-second refresh timer is disposed only here, so it keeps running between view
        // destruction and fragment destruction.
        disposableTimer?.dispose()

        presenter?.onDestroy()

        super.onDestroy()

        /**
         * Clear the binding reference
         */
        this._binding = null
    }

    /**
     * The subscriber for notifications received from the app
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageNotifications: NotificationMessage) {
        // Registration lasts until onDestroy, so events can arrive after the view is gone; this
        // guard keeps requireView from throwing.
        if (view == null) return

        messageNotifications.let {
            when (it.type) {
                NEW_ORDER -> {
                    showSnackBar(
                        requireView(),
                        getString(R.string.new_order_content))
                    // Only NEW_ORDER passes true as isNewOrder.
                    presenter?.fetchAllOrders(true)
                    if (isBluetoothDevice)
                    {
                        // Details are requested only when the notified id differs from
                        // lastOrderPrintedId. If orderId is null, the inner let does nothing.
                        if (lastOrderPrintedId != messageNotifications.orderId?.toInt()){
                            messageNotifications.orderId?.toInt()?.let { orderId -> presenter?.fetchOrderDetails(orderId,false)
                            }
                        }
                    }
                }
                ORDER_CANCELED -> {
                    showSnackBar(
                        requireView(),
                        getString(R.string.cancel_order_content))
                    presenter?.fetchAllOrders(false)
                    if (isBluetoothDevice)
                        // Same details request as for a new order, but flagged as a cancellation.
                        messageNotifications.orderId?.toInt()?.let { orderId -> presenter?.fetchOrderDetails(orderId,true) }
                }
                // These status-change types only refetch the list and show no snackbar.
                ORDER_ARRIVED -> {
                    presenter?.fetchAllOrders(false)
                }
                ORDER_ACCEPTED -> {
                    presenter?.fetchAllOrders(false)
                }
                SHOPPER_IN_STORE -> {
                    presenter?.fetchAllOrders(false)
                }
                ORDER_EN_ROUTE_TO_CLIENT -> {
                    presenter?.fetchAllOrders(false)
                }
                ORDER_REPLACEMENTS_DONE -> {
                    presenter?.fetchAllOrders(false)
                }
                ORDER_REPLACEMENTS_TIMEOUT -> {
                    presenter?.fetchAllOrders(false)
                }
                ORDER_REPLACEMENT_TIME_EXTENSION -> {
                    presenter?.fetchAllOrders(false)
                }
                else -> {}
            }
        }
    }

    /**
     * The subscriber for modification success received from the app
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(modification: ModificationSuccessMessage) {
        // If the view is gone, the snackbar is skipped but the list is still refetched.
        view?.let { showSnackBar(it, getString(R.string.modification_successful)) }
        presenter?.fetchAllOrders(false)
    }

    /**
     * The subscriber for daas order success received from the app
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(modification: DaasOrderSuccessfulMessage) {
        view?.let { showSnackBar(it, getString(R.string.daas_order_successful)) }
        presenter?.fetchAllOrders(false)
    }

    private fun setupRecycler() = binding.run {
        val currency = GeneralUtils.getCurrency()

        adapter = StatusOrderListingAdapter(
            imageLoader = imageLoader,
            listener = this@NewOrdersFragment,
            currency = currency
        )

        rvOrders.layoutManager = LinearLayoutManager(context)
        rvOrders.adapter = adapter

        // Refreshing the adapter every second so the processing status of the orders stays updated
        disposableTimer?.dispose()
        // With an initial delay of 0, the first tick fires immediately and then every 1000 ms. It
        // is observed on the main thread because notifyDataSetChanged must run there. Disposing
        // the old timer first keeps a recreated view from stacking timers.
        disposableTimer = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                adapter?.notifyDataSetChanged()
            }
    }

    override fun showOrders(orders: Orders?, isNewOrder: Boolean) {
        val isTablet = resources.getBoolean(R.bool.is_tablet)

        if (context == null) {
            return
        }

        // A null response or null data is passed through as null to the grouping manager.
        val orderStatusListingItems =
            ordersListingManager.handleOrdersListFetched(orders?.data)
        adapter?.replaceItems(orderStatusListingItems, isTablet)

        // Handling the selected status opening for tablets
        if (fragmentManager?.findFragmentByTag("orderDetails") == null && isTablet) {

            val selectedStatusId = adapter?.itemSelectedId ?: 0

            val selectedItems = if (selectedStatusId == 0) {
                ordersListingManager.convertAllOrdersToListingItems(orders?.data)
            } else {
                ordersListingManager.convertOrdersToListingItems(selectedStatusId)
            }

            // clicked = false marks this as an automatic refresh; onOrderStatusClicked passes true
            // for user taps.
            listener?.onOrderStatusSelected(selectedItems, clicked = false)
        }

    }


    override fun hideLoader() = binding.run {
        pbLoading.visibility = View.GONE
        pbLoadingHorizontal.visibility = View.GONE
        rvOrders.alpha = 1f
    }

    override fun showLoader() = binding.run {
        // When rows already exist, the thin bar is shown and the list is dimmed to 25% so old data
        // stays visible. When the list is empty, the full spinner is shown instead. hideLoader
        // hides both and restores alpha 1.
        if (adapter!!.itemCount > 0) {
            pbLoadingHorizontal.visibility = View.VISIBLE
            rvOrders.alpha = 0.25f
        } else {
            pbLoading.visibility = View.VISIBLE
        }
    }

    override fun showOrdersError(message: String?) {
        // A null message from the presenter becomes the default error string.
        var errorMsg = message
        if (errorMsg == null) {
            errorMsg = getString(R.string.default_error_message)
        }

        showToast(errorMsg)
    }



    /**
     * This method will be used to refresh the orders list
     */
    fun ordersUpdated() {
        presenter?.fetchAllOrders(false)
    }

    fun updateSearch(search: String?, sort: String) {
        // The new terms are kept in the presenter, not in arguments, and are used by every later
        // fetch.
        presenter?.bindData(search = search, sort = sort)
        presenter?.fetchAllOrders(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(openEvent: OpenNewOrdersEvent) {
        // This reacts only to isOpen == false. onOrderStatusClicked then posts
        // OpenNewOrdersEvent(true), which this same subscriber receives and ignores, so no loop
        // forms.
        if (!openEvent.isOpen) {
            onOrderStatusClicked(OrdersListingManager.NEW_STATUS_ID)
            onNewOrdersListener?.onNewOrdersFragmentOpened()
        }
    }

    override fun onOrderStatusClicked(statusId: Int) {
        // The count is read before setStatusSelected, so it reflects the adapter as it was before
        // this selection.
        val newItemsCountBeforeSelect = adapter?.getNewItemsCount() ?: 0
        val selectedItems = ordersListingManager.convertOrdersToListingItems(statusId)
        adapter?.setStatusSelected(statusId)
        listener?.onOrderStatusSelected(selectedItems, clicked = true)

        if (statusId == OrdersListingManager.NEW_STATUS_ID) {
            EventBus.getDefault().post(OpenNewOrdersEvent(true))
            onNewOrdersListener?.onNewOrdersFragmentOpened()
        } else {
            onNewOrdersListener?.onNewOrderReceived(newItemsCountBeforeSelect)
        }
    }

    /**
     * The no-argument constructor leaves isOpen false, which makes the subscriber open the
     * new-orders status.
     */
    class OpenNewOrdersEvent {
        var isOpen: Boolean = false

        constructor(isOpen: Boolean){
            this.isOpen = isOpen
        }

        constructor()
    }


}
