/*
 * Shows a confirmation dialog comparing a replacement store item, with its chosen addons, against
 * the order line it replaces. The item, the order line and the addons are passed in as JSON
 * strings in the fragment arguments, which newInstance writes and onViewCreated reads back with
 * Gson to fill the views. Confirming dismisses the dialog and then notifies the listener. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.replacementConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogFragmentItemReplacementConfirmationBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.extensions.bindCustomerWarning

class ItemReplacementConfirmationDialogFragment : BaseDialogFragment() {

    private var _binding: DialogFragmentItemReplacementConfirmationBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Holds the adapter only when setupRecycler runs, which happens when addons are present.
     */
    var addonsAdapter: AddonsListingAdapter?=null

    var listener: OnItemConfirmationListener?=null
    var maskedNumbersListener: MaskedCallCustomerListener?=null
    lateinit var replacedStoreItem: StoreItemsDatum
    lateinit var selectedOrderDetail: OrderDetail
    var selectedAddons: List<AddonOption>?=null
    lateinit var currency: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentItemReplacementConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the listeners are taken from the host when it implements them.
        if (listener == null) listener = activity as? OnItemConfirmationListener
        if (maskedNumbersListener == null) maskedNumbersListener = activity as? MaskedCallCustomerListener
        // The argument named for the replaced order detail holds the serialized replacement
        // StoreItemsDatum, not an OrderDetail.
        val replacedStoreItem = Gson().fromJson(arguments?.getString(ARG_REPLACED_ORDER_DETAIL), StoreItemsDatum::class.java)
        selectedOrderDetail = Gson().fromJson(arguments?.getString(ARG_SELECTED_ORDER_DETAIL), OrderDetail::class.java)
        selectedAddons = Gson().fromJson(arguments?.getString(ARG_SELECTED_ADDONS), object : TypeToken<List<AddonOption>>() {}.type)
        // Falls back to the session currency when the argument is absent.
        currency = arguments?.getString(ARG_CURRENCY) ?: GeneralUtils.getCurrency()

        // Adjustable grocery items show the measured amount instead of a plain count
        when (MerchantSessionManager.isGrocery() && replacedStoreItem.item.checkAdjustable()) {
            true -> {
                // Measured amount is count times unit size. For example, 2 items of 0.5 give 1.0,
                // and a missing measurement value gives 0.0.
                val newQuantity = (replacedStoreItem.quantity.toDouble() * (replacedStoreItem.item.measurementValue?.toDouble() ?: 0.0))
                binding.apply {
                    // Widens the count view so the longer measurement text fits.
                    tvCount.layoutParams.width = requireContext().resources.getDimension(R.dimen.width_measurement_tv_count).toInt()
                    if (LocaleHelper.isEnglish(requireContext())) tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(newQuantity, replacedStoreItem.item.measurementUnit ?: "") else tvCount.text = GeneralUtils.replaceEnglishWithArabicNumbers(GeneralUtils.formatAdjustableItemDoubleMeasurement(newQuantity, replacedStoreItem.item.measurementUnit ?: ""))
                }
            }
            false -> {
                // The multiplier sits after the count in English ("3 x") and before it otherwise
                // ("x 3"), with the digits converted to Arabic numerals.
                binding.apply { if (LocaleHelper.isEnglish(requireContext())) tvCount.text = String.format("%s x", replacedStoreItem.quantity) else tvCount.text = String.format("x %s", GeneralUtils.replaceEnglishWithArabicNumbers(replacedStoreItem.quantity.toString())) }
            }
        }
        binding.tvItemName.text = replacedStoreItem.item.title
        binding.tvItemPrice.text = replacedStoreItem.unitPrice?.let { unitPrice ->
            context?.let { GeneralUtils.formatPrice(unitPrice.toFloat(), it) }
        }
        // Sum of the prices of all selected addons, applied once per unit in the total below.
        var addonsTotal = 0.0

        selectedAddons?.forEach {
            addonsTotal += it.price!!
        }

        // Total is (unit price + addons) × quantity. For example, a unit price of 10 with addons
        // 1.5 and 0.5 at quantity 3 gives 36. A null unit price leaves the total text null.
        val finalPrice = replacedStoreItem.unitPrice?.plus(addonsTotal)?.times(replacedStoreItem.quantity)
        binding.tvFinalTotal.text = finalPrice?.let { price ->
            context?.let { GeneralUtils.formatPrice(price.toFloat(), it) }
        }
        // The old line shows its own quantity and title, and below it its final total, with 0 used
        // when that total is null.
        binding.tvOldItemName.text = getString(R.string.item_replacement_title, selectedOrderDetail.quantity, selectedOrderDetail.item.title)
        binding.tvOldItemPrice.text = context?.let { GeneralUtils.formatPrice(selectedOrderDetail.finalTotal?.toFloat() ?: 0f, it) }
        // Dismisses before the callback, so the listener runs after the dialog is closed.
        binding.btnConfirmChanges.setOnClickListener { dismiss(); listener?.onConfirmClicked() }
        binding.btnBack.setOnClickListener { dismiss() }

        // These literal keys must match the ones written in newInstance exactly, including their
        // case.
        val customerName = arguments?.getString("arg_customer_name")
        val customerPhone = arguments?.getString("arg_customer_phone") ?: ""
        val hasSecondaryPhone = arguments?.getBoolean("arg_HAS_secondary_phone")
        // Comparing with true treats missing arguments as having no secondary phone.
        binding.containerContactItemReplacementConfirmation.bindCustomerWarning(customerName, GeneralUtils.showPhoneNumberByLanguage(customerPhone, requireContext()), hasSecondaryPhone == true, maskedNumbersListener)

        // With no addons the label is hidden and the list is never set up, so the non-null
        // assertion in setupRecycler only runs when addons exist.
        if (selectedAddons.isNullOrEmpty()) binding.tvAddonsLabel.visibility = View.GONE else setupRecycler()
    }

    private fun setupRecycler(){
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(this@ItemReplacementConfirmationDialogFragment.context)
            addonsAdapter = AddonsListingAdapter(selectedAddons!!, currency)
            adapter = addonsAdapter
            // Lets the list scroll with the dialog's outer content instead of scrolling on its
            // own.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the dialog does not hold onto a destroyed view hierarchy.
        _binding = null
    }

    companion object {
        const val ARG_REPLACED_ORDER_DETAIL = "arg_replaced_order_details"
        const val ARG_SELECTED_ORDER_DETAIL = "arg_selected_order_details"
        const val ARG_SELECTED_ADDONS = "arg_selected_addons"
        const val ARG_CURRENCY = "arg_currency"
        /**
         * Serializes each model to JSON so the dialog can rebuild its content from its arguments
         * after recreation. The listeners are not stored here and must be set on the instance or
         * provided by the host activity.
         */
        fun newInstance(orderDetail: StoreItemsDatum, selectedItemForReplacement: OrderDetail, selectedAddons: List<AddonOption>?, currency: String, customerName: String, phoneNumber: String, hasSecondaryNumber: Boolean) = ItemReplacementConfirmationDialogFragment().apply { arguments = Bundle().apply {
            putString(ARG_REPLACED_ORDER_DETAIL, Gson().toJson(orderDetail))
            putString(ARG_SELECTED_ORDER_DETAIL, Gson().toJson(selectedItemForReplacement))
            putString(ARG_SELECTED_ADDONS, Gson().toJson(selectedAddons))
            putString("arg_customer_name", customerName)
            putString("arg_customer_phone", phoneNumber)
            putBoolean("arg_HAS_secondary_phone", hasSecondaryNumber)
            putString(ARG_CURRENCY, currency)
        } }
    }

    /**
     * The host receives this call once the merchant confirms the replacement.
     */
    interface OnItemConfirmationListener {
        fun onConfirmClicked()
    }
}
