/*
 * Shows a store's wallet entries with a total and lets the user narrow them by a from/to date.
 * onCreate makes the presenter from the session's store id and starts the load, and the presenter
 * then calls back into showLoader, hideLoader, showSuccess or showError. showSuccess keeps the
 * full result in walletData, and each date pick filters that copy in updateList, which recomputes
 * the total and replaces the adapter's items. The presenter decides after every successful load
 * whether the exchange-rate column is visible.
 */
package com.belnotia.totersmerchant.ui.wallet

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.wallet.WalletData
import com.belnotia.totersmerchant.data.model.wallet.WalletSummary
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityWalletBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.wallet.listing.WalletListingAdapter
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

class WalletActivity : BaseActivity(), WalletView {

    private lateinit var binding: ActivityWalletBinding

    lateinit var presenter: WalletPresenter
    lateinit var adapter: WalletListingAdapter
    /**
     * Full, unfiltered result of the last successful load; updateList always filters this list and
     * not the adapter's contents, so widening the range brings hidden items back.
     */
    val walletData = arrayListOf<WalletData>()
    /**
     * Null means that end of the range is not set; once picked, a bound is stored as the
     * day/month/year text built by the picker callbacks below.
     */
    var dateFrom: String? = null
    var dateTo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.wallet)
        showNotificationBanner(intent.getBooleanExtra("SHOW_NOTIFICATION_BANNER_EXTRA", false))

        // Falls back to store id 0 when the session has no store.
        val storeId = MerchantSessionManager.store?.id ?: 0
        presenter = WalletPresenter(this, service, storeId)
        // showSuccess uses adapter, so the load's result has to arrive after setupRecycler below
        // has run.
        presenter.onStart()

        setupRecycler()

        binding.btnFrom.setOnClickListener {
            val picker = DatePickerDialog(
                this,
                { _, y: Int, m: Int, d: Int ->
                    val date = String.format("%s/%s/%s", d, m + 1, y)
                    binding.btnFrom.text = date
                    dateFrom = date
                    updateList()
                }, DateHelper.getCurrentYear(), DateHelper.getCurrentMonth(), DateHelper.getCurrentDay()
            )
            // Passing the dialog as its own click listener keeps DatePickerDialog's built-in
            // handling, in which the positive button delivers the chosen date to the callback
            // above; only the button labels change.
            picker.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.ok),
                picker
            )
            picker.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.no),
                picker
            )
            picker.show()
        }

        binding.btnTo.setOnClickListener {
            val picker = DatePickerDialog(
                this,
                { _, y: Int, m: Int, d: Int ->
                    val date = String.format("%s/%s/%s", d, m + 1, y)
                    binding.btnTo.text = date
                    dateTo = date
                    updateList()
                }, DateHelper.getCurrentYear(), DateHelper.getCurrentMonth(), DateHelper.getCurrentDay()
            )
            picker.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.ok),
                picker
            )
            picker.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.no),
                picker
            )
            picker.show()
        }
    }

    /**
     * Keeps the entries whose createdAt DateHelper.isInDateRange accepts for the current bounds,
     * either of which may still be null. The total is then recomputed from the kept entries, so it
     * replaces the summary amount shown by showSuccess.
     */
    private fun updateList() {
        val updatedList = java.util.ArrayList<WalletData>()
        for (data in walletData) {
            val createdAt = data.createdAt
            if (DateHelper.isInDateRange(createdAt, dateFrom, dateTo)) {
                updatedList.add(data)
            }
        }
        calculateTotal(updatedList)
        adapter.addItems(updatedList)
    }

    /**
     * Sums in a Double and formats it as a Float; if applicationContext is null it returns early
     * and the previous total text stays.
     */
    private fun calculateTotal(updatedList: java.util.ArrayList<WalletData>) {
        var amount = 0.0
        for (data in updatedList) {
            amount += data.amount
        }
        val tvTotalAmount = binding.tvTotalAmount
        val formattedPrice = applicationContext?.let {
            GeneralUtils.formatPrice(
                amount.toFloat(),
                it
            )
        } ?: return
        tvTotalAmount.text = formattedPrice
    }

    private fun setupRecycler() {
        // The !! throws if no user is in the session. The symbol falls back to
        // GeneralUtils.currency when the city's currency or its symbol is null.
        val user = MerchantSessionManager.user!!
        val currency = user.opCity.currency
        val symbol = currency?.symbol ?: GeneralUtils.currency
        adapter = WalletListingAdapter(symbol)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Only the first summary entry sets the total; an empty summary leaves the total text
     * unchanged while the list is still shown.
     */
    override fun showSuccess(summary: List<WalletSummary>, walletData: List<WalletData>) {
        if (summary.isNotEmpty()) {
            val summ = summary[0]
            val amount = summ.amount
            var symbol: String? = null
            var currency = MerchantSessionManager.user!!.opCity.currency
            if (currency?.symbol.also { symbol = it } == null) {
                symbol = GeneralUtils.currency
            }
            binding.tvTotalAmount.text = applicationContext?.let {
                GeneralUtils.formatPrice(
                    amount.toFloat(),
                    it
                )
            }
        }
        binding.containerHeader.visibility = View.VISIBLE
        binding.viewSeparator.visibility = View.VISIBLE
        binding.containerFilters.visibility = View.VISIBLE
        // The presenter stores its list before calling showSuccess, so this check sees the data
        // from the current load.
        presenter.shouldShowExchangeRate(GeneralUtils.canAddExchangeRate())

        // Clearing before adding makes later date filters work only on this load's entries.
        this.walletData.clear()
        this.walletData.addAll(walletData)

        adapter.addItems(walletData)
    }

    override fun showExchangeRate() {
        adapter.showExchangeRate = true
        binding.tvExchangeRate.visibility = View.VISIBLE
    }

    override fun hideExchangeRate() {
        adapter.showExchangeRate = false
        binding.tvExchangeRate.visibility = View.GONE
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * The filters, header and separator are restored only by showSuccess, so after an error they
     * stay hidden.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.containerFilters.visibility = View.GONE
        binding.containerHeader.visibility = View.GONE
        binding.viewSeparator.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
    }
}
