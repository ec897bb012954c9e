/*
 * Lists a merchant's arrived and cancelled orders, with a text search done by the server and a
 * date-range filter done on the device. The presenter's results arrive in showOrders, which caches
 * them in orders. updateList then filters that cache by dateFrom and dateTo and passes the result
 * to the adapter, so picking a date never fetches again. Search text is debounced and sent to the
 * presenter as a new query, and tapping an order opens a details dialog.
 */
package com.belnotia.totersmerchant.ui.orderHistory

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.databinding.ActivityOrderHistoryBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orderHistory.listing.OrderHistoryListingListener
import com.belnotia.totersmerchant.ui.orderHistory.listing.OrdersHistoryAdapter
import com.belnotia.totersmerchant.ui.orderHistory.orderDetails.OrderHistoryOrderDetailsDialogFragment
import com.belnotia.totersmerchant.utils.DateHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class OrderHistoryActivity : BaseActivity(), OrderHistoryView {
    lateinit var presenter: OrderHistoryPresenter
    lateinit var adapter: OrdersHistoryAdapter
    private lateinit var binding: ActivityOrderHistoryBinding

    /**
     * Last unfiltered result from the presenter, kept so a date change can be filtered again
     * locally.
     */
    val orders = arrayListOf<OrderDatum>()
    /**
     * Both bounds stay null until the user picks a date, and they are passed to DateHelper
     * unchanged.
     */
    var dateFrom: String? = null
    var dateTo: String? =  null
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showNotificationBanner(
            intent.getBooleanExtra("SHOW_NOTIFICATION_BANNER_EXTRA", false)
        )
        EventBus.getDefault().register(this)
        configureToolbarWithUpButton(R.id.toolbar, R.string.order_history)
        setupRecycler()
        // setupSearch runs before presenter is assigned below. Its subscriber reads presenter only
        // when a debounced value is delivered on the main thread, and that cannot happen before
        // onCreate returns.
        searchDisposable = setupSearch()
        setupDateFilter()
        presenter =
            OrderHistoryPresenter(
                this,
                service
            )
        presenter.onStart()
    }

    private fun setupDateFilter() {
        binding.btnFrom.setOnClickListener {
            DatePickerDialog(
                this,
                { view, year, month, dayOfMonth ->
                    val date = "$dayOfMonth/${month+1}/$year"
                    binding.btnFrom.text = date
                    dateFrom = date
                    updateList()
                },
                DateHelper.getCurrentYear(),
                DateHelper.getCurrentMonth(),
                DateHelper.getCurrentDay()
            ).apply {
                // Relabels the buttons with app strings. Passing the dialog itself as the listener
                // keeps its own handling, so OK still delivers the date to the callback and the
                // negative button cancels.
                setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), this)
                setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.no), this)
            }.show()
        }
        binding.btnTo.setOnClickListener {
            DatePickerDialog(
                this,
                { view, year, month, dayOfMonth ->
                    val date = "$dayOfMonth/${month+1}/$year"
                    binding.btnTo.text = date
                    dateTo = date
                    updateList()
                },
                DateHelper.getCurrentYear(),
                DateHelper.getCurrentMonth(),
                DateHelper.getCurrentDay()
            ).apply {
                setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), this)
                setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.no), this)
            }.show()
        }
    }

    /**
     * Rebuilds the visible list from the whole cache each time, so the filter applies both after a
     * date pick and after fresh results in showOrders.
     */
    private fun updateList() {
        val list = arrayListOf<OrderDatum>().apply {
            orders.forEach {
                if (DateHelper.isInDateRange(it.createdAt, dateFrom, dateTo)) {
                    add(it)
                }
            }
        }
        adapter.addItems(list)
    }

    private fun setupSearch(): Disposable {
        // RxTextView emits the current text on subscription, so the empty field also reaches the
        // presenter once 400 ms pass. After that, each 400 ms pause in typing sends the trimmed
        // text as a new server query.
        return RxTextView.textChanges(binding.etSearch)
            .debounce(400, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it -> it.toString().trim() }
            .subscribe(
                {
                    presenter.getOrdersHistory(it)
                },
                { showError(it.message) }
            )
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setupRecycler() {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(this@OrderHistoryActivity)
            ViewCompat.setNestedScrollingEnabled(this, false)
            // Inside apply, a bare adapter means the RecyclerView's property, so the activity
            // field is set through the qualified receiver and then handed to the list below.
            this@OrderHistoryActivity.adapter = OrdersHistoryAdapter(object : OrderHistoryListingListener {
                override fun onOrderViewMoreClicked(orderDatum: OrderDatum) {
                    OrderHistoryOrderDetailsDialogFragment.newInstance(orderDatum)
                        .show(supportFragmentManager, "")
                }
            })
            adapter = this@OrderHistoryActivity.adapter
        }
    }

    override fun showOrders(orders: List<OrderDatum>) {
        // Replaces the cache instead of appending to it, so each query's result stands alone
        // before the date filter runs.
        this.orders.clear()
        this.orders.addAll(orders)
        updateList()
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun showLoader() {
        // Empties the list while a new query loads, so stale rows do not show beside the spinner.
        adapter.clear()
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
