/*
 * Shows one order item in a dialog and lets the merchant either pick replacements for it or remove
 * it. newInstance turns the item into JSON in the arguments bundle, and onViewCreated parses it
 * back with Gson and passes it to initViews. initViews fills in the quantity, title and price, and
 * sends button clicks to the listener. The host sets the listener after creating the dialog, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.databinding.DialogFragmentCallDeleteItemBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper

class CallDeleteItemDialogFragment : BaseDialogFragment() {

    private var _binding: DialogFragmentCallDeleteItemBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Not kept in the arguments, so a recreated dialog starts with it null, and clicks then do
     * nothing until the host sets it again.
     */
    var listener: OnCallDeleteDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentCallDeleteItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orderId = arguments?.getInt(EXTRA_ORDER_ID)
        // The bundle holds only a string, so Gson builds a new object here, and the listener gets
        // a copy rather than the instance given to newInstance.
        val item: OrderItemItemListingItem = Gson().fromJson(
            arguments?.getString(EXTRA_ORDER_LISTING_ITEM),
            OrderItemItemListingItem::class.java
        )

        initViews(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun initViews(item: OrderItemItemListingItem) = with(binding) {
        btnChooseReplacements.setOnClickListener { listener?.onReplaceClicked(item) }
        btnRemove.setOnClickListener { listener?.onRemoveClicked(item) }
        tvClose.setOnClickListener { dismiss() }
        // In English a quantity of 2 shows as "2 x " followed by the title. Otherwise the digits
        // are converted by GeneralUtils and joined with a "×" sign, padded with spaces.
        tvItemDescription.text = if (LocaleHelper.isEnglish(requireContext())) {
            String.format("%s x %s", item.orderDetail.quantity, item.orderDetail.item.title)
        } else {
            String.format(
                " %s × %s ",
                GeneralUtils.replaceEnglishWithArabicNumbers(item.orderDetail.quantity.toString()),
                item.orderDetail.item.title
            )
        }
        // Requires the item to carry a price.
        val itemPrice = item.orderDetail.itemPrice!!
        // The text is set to null when no context is attached.
        tvItemPrice.text = context?.let { context -> GeneralUtils.formatPrice(itemPrice.toFloat(), context) }
    }

    interface OnCallDeleteDialogListener {
        fun onReplaceClicked(item: OrderItemItemListingItem)
        fun onRemoveClicked(item: OrderItemItemListingItem)
    }

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"
        private const val EXTRA_ORDER_LISTING_ITEM = "extra_order_listing_item"

        fun newInstance(
            item: OrderItemItemListingItem
        ): CallDeleteItemDialogFragment {
            val fragment = CallDeleteItemDialogFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_ORDER_LISTING_ITEM, Gson().toJson(item))
            fragment.arguments = bundle
            return fragment
        }
    }
}
