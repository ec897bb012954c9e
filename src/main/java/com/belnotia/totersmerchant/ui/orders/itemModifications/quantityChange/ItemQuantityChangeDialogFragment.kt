/*
 * A dialog for changing the quantity of an item or add-on: it shows the current count with its
 * reference, a customer contact warning and the price, and offers minus and plus buttons.
 * newInstance packs every value into the arguments bundle, and initViews reads them back after the
 * view is created, overwriting the public properties. Both listeners are set directly on the
 * instance rather than through arguments. Confirming passes the final count to listener and
 * dismisses the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.quantityChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogFragmentItemQuantityChangeBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.extensions.bindCustomerWarning

class ItemQuantityChangeDialogFragment : BaseDialogFragment() {

    private var _binding: DialogFragmentItemQuantityChangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    var itemRef: String? = null
    var customerName: String? = null
    var customerPhoneNumber: String? = null
    var hasSecondaryPhoneNumber = false
    var itemPrice: Double? = null
    /**
     * The starting count shown in the dialog, changed in place by the minus and plus buttons and
     * reported on confirm.
     */
    var currentCount = 1
    var isItem = true
    /**
     * A null max means the plus button has no upper limit.
     */
    var max: Int? = null

    var currency: String? = null

    var listener: OnQuantityChangeListener? = null
    var maskedNumbersListener: MaskedCallCustomerListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogFragmentItemQuantityChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        with(binding) {
            // With no arguments, the property defaults stay in place.
            arguments?.let {
                itemRef = it.getString(ARG_ITEM_REF)
                customerName = it.getString(ARG_CUSTOMER_NAME)
                customerPhoneNumber = it.getString(ARG_CUSTOMER_PHONE)
                hasSecondaryPhoneNumber = it.getBoolean(ARG_HAS_SECONDARY_PHONE)
                // getInt, getBoolean and getDouble return 0 or false when a key is absent.
                currentCount = it.getInt(ARG_ITEM_COUNT)
                isItem = it.getBoolean(ARG_IS_ITEM)
                itemPrice = it.getDouble(ARG_ITEM_PRICE)
                // newInstance stores max only when it is non-null, so this check keeps a missing
                // limit as null rather than 0.
                if (it.containsKey(ARG_MAX)) {
                    max = it.getInt(ARG_MAX)
                }
                currency = it.getString(ARG_CURRENCY) ?: GeneralUtils.getCurrency()
            }

            // English shows, for example, "3 x ref"; other languages use the "×" sign and digits
            // converted by GeneralUtils.
            if (LocaleHelper.isEnglish(requireContext())) {
                tvItemDescription.text = String.format("%s x %s", currentCount, itemRef)
            } else {
                tvItemDescription.text = String.format(
                    "%s × %s",
                    GeneralUtils.replaceEnglishWithArabicNumbers(currentCount.toString()),
                    itemRef
                )
            }

            // customerPhoneNumber must be present in the arguments, or the !! throws a
            // NullPointerException.
            containerContactItemQuantityChange.bindCustomerWarning(
                customerName,
                GeneralUtils.showPhoneNumberByLanguage(customerPhoneNumber!!, requireContext()),
                hasSecondaryPhoneNumber,
                maskedNumbersListener
            )
            // The price is converted to Float for formatPrice; when there is no price or no
            // context, the text is set to null.
            tvItemPrice.text = itemPrice?.toDouble()?.toFloat()?.let { price ->
                context?.let { GeneralUtils.formatPrice(price, it) }
            }

            // Shows the starting count before the buttons are wired.
            setCountValue()
            setupCount()

            // The reported count may be unchanged or zero, because the minus button allows zero.
            btnConfirmChanges.setOnClickListener {
                listener?.onDoneClicked(currentCount)
                dismiss()
            }

            btnBack.setOnClickListener {
                dismiss()
            }

            if (isItem) {
                tvTitle.text = getString(R.string.item_quantity_change_title)
                tvSubtitle.text = getString(R.string.item_quantity_change_subtitle)
            } else {
                tvTitle.text = getString(R.string.addon_quantity_change_title)
                tvSubtitle.text = getString(R.string.addon_quantity_change_subtitle)
            }
        }
    }

    private fun setupCount() {
        with(binding) {
            tvSubtractCharge.setOnClickListener {
                // the count never goes below zero
                if (currentCount != 0) {
                    currentCount--
                    setCountValue()
                }
            }

            // With max = 5 and a count of 5, a tap does nothing; with no max, each tap adds one.
            tvAddCharge.setOnClickListener {
                max?.let {
                    if (currentCount < it) {
                        currentCount++
                        setCountValue()
                    }
                } ?: run {
                    currentCount++
                    setCountValue()
                }
            }
        }
    }

    private fun setCountValue() {
        binding.run {
            // The count is re-rendered after every change so the digits match the current
            // language.
            tvCount.text = GeneralUtils.showDigitsByLanguge(currentCount.toString(), requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val ARG_ITEM_COUNT = "arg_item_count"
        private const val ARG_IS_ITEM = "arg_is_item"
        private const val ARG_ITEM_REF = "arg_item_ref"
        private const val ARG_ITEM_PRICE = "arg_item_price"
        private const val ARG_CUSTOMER_NAME = "arg_customer_name"
        private const val ARG_CUSTOMER_PHONE = "arg_customer_phone"
        private const val ARG_HAS_SECONDARY_PHONE = "arg_HAS_secondary_phone"
        private const val ARG_CURRENCY = "arg_currency"
        private const val ARG_MAX = "arg_max"

        /**
         * Caller values go into the bundle under the keys above; currency falls back to
         * GeneralUtils.getCurrency only when its key is missing.
         */
        fun newInstance(
            count: Int,
            max: Int?,
            itemPrice: Double,
            currency: String,
            itemRef: String,
            customerName: String,
            phoneNumber: String,
            hasSecondaryNumber: Boolean,
            isItem: Boolean
        ): ItemQuantityChangeDialogFragment {

            val dialogCount = ItemQuantityChangeDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_ITEM_COUNT, count)
            max?.let {
                bundle.putInt(ARG_MAX, it)
            }
            bundle.putBoolean(ARG_IS_ITEM, isItem)
            bundle.putString(ARG_ITEM_REF, itemRef)
            bundle.putDouble(ARG_ITEM_PRICE, itemPrice)
            bundle.putString(ARG_CUSTOMER_NAME, customerName)
            bundle.putString(ARG_CUSTOMER_PHONE, phoneNumber)
            bundle.putBoolean(ARG_HAS_SECONDARY_PHONE, hasSecondaryNumber)
            bundle.putString(ARG_CURRENCY, currency)
            dialogCount.arguments = bundle

            return dialogCount
        }
    }

    /**
     * Implemented by the caller to receive the confirmed quantity.
     */
    interface OnQuantityChangeListener {
        fun onDoneClicked(newQuantity: Int)
    }
}
