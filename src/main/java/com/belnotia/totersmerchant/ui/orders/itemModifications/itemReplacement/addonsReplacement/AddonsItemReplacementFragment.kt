/*
 * Screen that loads one store item's addon groups and lets the user pick options from them.
 * onViewCreated reads the store id, item id and currency from the arguments set by newInstance,
 * then starts the presenter and sets up the list. The presenter calls back through
 * AddonsItemReplacementView. showAddons flattens the groups into header and option rows for the
 * adapter, and getSelectedAddons returns the options ticked there.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.databinding.FragmentAddonsItemReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment

class AddonsItemReplacementFragment : BaseFragment(), AddonsItemReplacementView {

    private var _binding: FragmentAddonsItemReplacementBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var presenter: AddonsItemReplacementPresenter

    lateinit var currency: String

    lateinit var adapter: AddonItemsReplacementAdapter

    companion object {
        const val ARG_STORE_ID = "arg_store_id"
        const val ARG_ITEM_ID = "arg_item_id"
        const val ARG_CURRENCY = "arg_currency"

        /**
         * The ids are read back with getInt, which yields 0 when a key is absent. The currency
         * must be present, or onViewCreated throws.
         */
        fun newInstance(storeId: Int, itemId: Int, currency: String): AddonsItemReplacementFragment {
            val args = Bundle().apply {
                putInt(ARG_STORE_ID, storeId)
                putInt(ARG_ITEM_ID, itemId)
                putString(ARG_CURRENCY, currency)
            }
            val fragment = AddonsItemReplacementFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddonsItemReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val storeId = arguments!!.getInt(ARG_STORE_ID)
        val itemId = arguments!!.getInt(ARG_ITEM_ID)
        currency = arguments!!.getString(ARG_CURRENCY)!!
        // The presenter is built here because it needs the ids from the arguments along with the
        // service.
        presenter = AddonsItemReplacementPresenter(storeId, itemId, this, service)
        presenter.onStart()
        setupRecycler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // The presenter was created in onViewCreated and is told to tear down before the
        // fragment's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupRecycler() {
        val binding = binding
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        adapter = AddonItemsReplacementAdapter(
            currency,
            object : AddonItemsReplacementAdapter.AddonListener {
            }
        )
        binding.rvItems.adapter = adapter
    }

    override fun showLoader() {
        binding.viewSearchProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewSearchProgress.visibility = View.GONE
    }

    override fun showAddons(addonList: List<AddonGroup>) {
        // Example: group A with options x and y, then group B with option z, gives the rows A, x,
        // y, B, z. A group with no options adds only its header.
        val addonListingItems = arrayListOf<AddonListingItem>()
        addonList.forEach {
            addonListingItems.add(
                AddonListingItem(
                    it.ref,
                    null
                )
            )
            it.addonOptions.forEach { option ->
                addonListingItems.add(
                    AddonListingItem(
                        null,
                        option
                    )
                )
            }
        }
        adapter.replaceItems(addonListingItems)
    }

    fun getSelectedAddons(): List<AddonOption> {
        val selectedAddons = arrayListOf<AddonOption>()
        // The result follows tap order, not list order. Header rows are skipped because they carry
        // no addonOption.
        adapter.selectedAddons.forEach {
            if (it.addonOption != null) {
                selectedAddons.add(it.addonOption)
            }
        }
        return selectedAddons
    }

    override fun showError(message: String?) {
        // A null message, as sent when the item lookup returns nothing, falls back to the default
        // error text.
        showToast(message ?: getString(R.string.default_error_message))
    }
}
