/*
 * Shows a searchable list of addon options so one can be picked as a replacement, and passes the
 * pick and its count to an outside listener. onViewCreated reads the store, item and currency from
 * the arguments that newInstance sets. It then builds the presenter, the list and the search box,
 * in that order. Each non-empty query typed into the search box goes to the presenter. The results
 * come back through showAddons and are flattened into the adapter, whose row taps and count
 * changes flow back out through listener.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.XmlRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.databinding.FragmentItemReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement.AddonListingItem
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement.AddonsItemReplacementPresenter
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement.AddonsItemReplacementView
import com.belnotia.totersmerchant.utils.LocaleHelper

class AddonReplacementFragment: BaseFragment(), AddonsItemReplacementView {

    /**
     * Built in onViewCreated. It is the AddonsItemReplacementPresenter from the itemReplacement
     * package, not the AddonReplacementPresenter that sits beside this class.
     */
    lateinit var presenter: AddonsItemReplacementPresenter
    private var _binding: FragmentItemReplacementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    var storeId: Int = 0
    var itemId: Int = 0
    var item: StoreItemsDatum? = null
    var selectedItemForReplacement: OrderDetail? = null
    var currency: String? = null

    /**
     * Set by the host; while it is null, selections and count changes from the list are dropped.
     */
    var listener: AddonReplacementInteractionListener? = null
    lateinit var adapter: AddonSearchListingAdapter

    private var customKeyBoard: CustomKeyBoard? = null

    companion object {
        const val ARG_STORE_ID = "arg_store_id"
        const val ARG_ITEM_ID = "arg_item_id"
        const val ARG_CURRENCY = "arg_currency"

        /**
         * Packs the three values into the arguments Bundle that onViewCreated reads back, so the
         * fragment should be created through this rather than the bare constructor.
         */
        fun newInstance(storeId: Int, itemId: Int, currency: String): AddonReplacementFragment {
            val args = Bundle()
            args.putInt(ARG_STORE_ID, storeId)
            args.putInt(ARG_ITEM_ID, itemId)
            args.putString(ARG_CURRENCY, currency)
            val fragment = AddonReplacementFragment()
            fragment.arguments = args
            return fragment

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentItemReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The arguments must exist, or the !! throws; a missing currency string also throws, while
        // a missing int key reads as 0.
        storeId = arguments?.getInt(ARG_STORE_ID)!!
        itemId = arguments?.getInt(ARG_ITEM_ID)!!
        currency = arguments?.getString(ARG_CURRENCY)!!

        binding.etSearch.requestFocus()
        // On tablets a CustomKeyBoard is attached to the search field, with its key layout picked
        // by whether the locale is Arabic.
        if (resources.getBoolean(R.bool.is_tablet)) {
            @XmlRes val id = if (!LocaleHelper.isArabic(context)) {
                R.xml.qwerty
            } else {
                R.xml.qwerty_arabic
            }
            customKeyBoard = CustomKeyBoard(activity as Activity, R.id.keyboardview, id, R.id.et_search, 1)
        }

        // The presenter must exist before setupSearch runs, since the text watcher calls it on
        // every change.
        presenter = AddonsItemReplacementPresenter(storeId, itemId,this, service)
        presenter.onStart()
        setupRecycler()
        setupSearch()

        initViews()

    }

    private fun initViews(){
        binding.apply {
            tvTitle.text = getString(R.string.addon_replacement_title)
            tvSubtitle.text = getString(R.string.addon_replacement_subtitle)
        }
    }


    private fun setupSearch() {

        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etSearch.setBackgroundResource(R.drawable.shape_green_frame)
            } else {
                binding.etSearch.setBackgroundResource(R.drawable.shape_light_gray_frame)
            }
        } //end of setOnFocusChangeListener


        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // An emptied field sends no search, so the last results stay listed.
                    if(editable != null && editable.length > 0){
                        presenter.searchItems(editable!!.toString())
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
        }

    }

    private fun setupRecycler() {
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        adapter = AddonSearchListingAdapter(currency ?: "",
            object : AddonSearchListingAdapter.AddonSearchListener {
                // Both callbacks forward to onAddonSelected, so the listener cannot tell a new
                // pick from a count change on the current pick.
                override fun onAddonSelected(item: AddonOption?, currentCount: Int) {
                    listener?.onAddonSelected(item, currentCount)
                }

                override fun onAddonQuantityUpdated(item: AddonOption?, currentCount: Int) {
                    listener?.onAddonSelected(item, currentCount)
                }
            })
        binding.rvItems.adapter = adapter
    }

    override fun showLoader() {
        binding.viewSearchProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewSearchProgress.visibility = View.GONE
    }

    override fun showError(message: String?) {
    }

    /**
     * Flattens every group's options into one list in group order; for example, groups of 3 and 2
     * options give 5 rows. The groups themselves get no rows.
     */
    override fun showAddons(addonList: List<AddonGroup>) {
        val items = ArrayList<AddonListingItem>()
        addonList.forEach { addonGroup ->
            addonGroup.addonOptions.forEach { addon ->
                val item = AddonListingItem(null, addon)
                items.add(item)
            }
        }

        adapter.replaceItems(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view; any later call that touches binding will
        // throw.
        _binding = null
    }

    interface AddonReplacementInteractionListener {
        fun onAddonSelected(item: AddonOption?, currentCount: Int)
    }

}
