/*
 * Shows a searchable list of a store's items so the user can pick one, for replacing an order item
 * or adding a new one. newInstance packs the store, currency and mode flags into arguments, which
 * onViewCreated reads before building the presenter, adapter and search field, in that order. Each
 * edit to the search text asks the presenter for matching items. The presenter reports back
 * through the ItemReplacementsView callbacks, and taps on items are passed on to the host's
 * listener.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.databinding.FragmentItemReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.listing.ItemSearchListingAdapter
import com.belnotia.totersmerchant.utils.LocaleHelper

class ItemReplacementFragment : BaseFragment(), ItemReplacementsView {

    private var _binding: FragmentItemReplacementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Created only when the inflated layout contains a keyboardview.
     */
    private var customKeyBoard: CustomKeyBoard? = null
    var isItem = true
    var isCreateNewItemEnabled = true
    var currency: String? = null
    var storeId = 0
    var selectedItemForReplacement: OrderDetail? = null
    var item: StoreItemsDatum? = null
    /**
     * Set by the host; while it is null, selections and create-item taps are dropped without
     * notice.
     */
    var listener: ItemReplacementInteractionListener? = null
    lateinit var presenter: ItemReplacementsPresenter
    lateinit var adapter: ItemSearchListingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentItemReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each !! throws when there is no arguments bundle, and the currency read also throws when
        // its key is absent, so the fragment must be built through newInstance.
        storeId = arguments?.getInt(ARG_STORE_ID)!!
        isItem = arguments?.getBoolean(ARG_IS_ITEM)!!
        isCreateNewItemEnabled = arguments?.getBoolean(ARG_IS_CREATE_NEW_ITEM_ENABLED)!!
        currency = arguments?.getString(ARG_CURRENCY)!!
        val isAddMode = arguments?.getBoolean(ARG_IS_ADD_ITEM)!!

        binding.etSearch.requestFocus()
        // The custom keyboard is attached only if the layout has a view for it; it uses the Arabic
        // key layout when LocaleHelper reports an Arabic locale.
        if (view.findViewById<View?>(R.id.keyboardview) != null) {
            var layout = R.xml.qwerty
            if (LocaleHelper.isArabic(context)) {
                layout = R.xml.qwerty_arabic
            }
            customKeyBoard = CustomKeyBoard(activity, R.id.keyboardview, layout, R.id.et_search, 1)
        }

        // onViewCreated can run again on the same instance after its view is recreated, so the
        // earlier presenter is shut down before it is replaced.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        // Must come before setupSearch, which calls presenter.searchItems straight away.
        presenter = ItemReplacementsPresenter(storeId, this, service)
        // The adapter has to exist before any search result reaches showItems.
        setupRecycler()
        setupSearch()

        // Add mode changes only the title and subtitle; otherwise the layout's own texts stay.
        if (isAddMode) {
            binding.tvTitle.text = getString(R.string.add_item)
            binding.tvSubtitle.text = getString(R.string.add_item_subtitle)
        }

        if (isCreateNewItemEnabled) {
            binding.btnCreateItem.setOnClickListener {
                listener?.onCreateNewItemSelected()
            }
            binding.btnCreateItem.visibility = View.VISIBLE
        } else {
            binding.btnCreateItem.visibility = View.GONE
        }
    }

    /**
     * The presenter follows the fragment's lifecycle, not the view's, so it can still call back
     * after onDestroyView.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupSearch() {
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, isViewFocused ->
            if (isViewFocused) {
                binding.etSearch.setBackgroundResource(R.drawable.shape_green_frame)
            } else {
                binding.etSearch.setBackgroundResource(R.drawable.shape_light_gray_frame)
            }
        }

        // An empty query loads the first list before the user types anything.
        presenter.searchItems("")

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every change to the text starts a new search, with no delay or batching of
            // keystrokes.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    presenter.searchItems(it.toString())
                }
            }
        })
    }

    private fun setupRecycler() {
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        // A null currency becomes an empty string. Both callbacks call the same listener method,
        // so the host cannot tell a tap from a quantity change.
        adapter = ItemSearchListingAdapter(false, currency ?: "", object : ItemSearchListingAdapter.ItemSearchListener {
            override fun onItemSelected(item: StoreItemsDatum?, currentCount: Int) {
                listener?.onItemSelected(item, currentCount)
            }

            override fun onItemQuantityUpdated(item: StoreItemsDatum, currentCount: Int) {
                listener?.onItemSelected(item, currentCount)
            }
        })
        binding.rvItems.adapter = adapter
    }

    override fun showSearchLoader() {
        // Presenter results can arrive after onDestroyView; when the binding is gone the call just
        // returns.
        val binding = _binding ?: return
        binding.viewSearchProgress.visibility = View.VISIBLE
    }

    override fun hideSearchLoader() {
        val binding = _binding ?: return
        binding.viewSearchProgress.visibility = View.GONE
    }

    override fun showSearchError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * The adapter is updated even when the view is gone. The separator shows only for a non-empty
     * list, e.g. 0 items hides it.
     */
    override fun showItems(items: List<StoreItemsDatum>) {
        adapter.replaceItems(items)
        val binding = _binding ?: return
        if (items.size > 0) {
            binding.viewListSeparator.visibility = View.VISIBLE
        } else {
            binding.viewListSeparator.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by whatever hosts this fragment, which then assigns it to listener.
     */
    interface ItemReplacementInteractionListener {
        fun onItemSelected(item: StoreItemsDatum?, currentCount: Int)

        fun onCreateNewItemSelected()
    }

    companion object {
        const val ARG_STORE_ID = "arg_store_id"
        const val ARG_IS_ITEM = "arg_is_item"
        const val ARG_IS_CREATE_NEW_ITEM_ENABLED = "arg_is_create_item_enabled"
        const val ARG_CURRENCY = "arg_currency"
        const val ARG_IS_ADD_ITEM = "arg_is_add_item"

        /**
         * Sets every argument that onViewCreated reads.
         */
        fun newInstance(
            storeId: Int,
            isItem: Boolean,
            isCreateNewItemEnabled: Boolean,
            isAddItem: Boolean,
            currency: String
        ): ItemReplacementFragment {
            val arg = Bundle().apply {
                putInt(ARG_STORE_ID, storeId)
                putBoolean(ARG_IS_ITEM, isItem)
                putString(ARG_CURRENCY, currency)
                putBoolean(ARG_IS_ADD_ITEM, isAddItem)
                putBoolean(ARG_IS_CREATE_NEW_ITEM_ENABLED, isCreateNewItemEnabled)
            }
            return ItemReplacementFragment().apply {
                arguments = arg
            }
        }
    }
}
