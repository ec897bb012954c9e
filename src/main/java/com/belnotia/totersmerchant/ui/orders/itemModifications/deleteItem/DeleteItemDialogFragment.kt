/*
 * Shows a dialog for removing an item or add-on from an order, then asks whether the removal
 * should also apply to the menu. newInstance packs every input into the arguments Bundle, and
 * onViewCreated reads them back into the public fields before building the view. The flow has two
 * steps: the confirm button notifies the listener and switches the dialog to a radio-choice view.
 * Picking a choice enables the apply button, which reports the selection and dismisses. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.deleteItem

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.DialogFragmentDeleteItemBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.extensions.bindCustomerWarning

class DeleteItemDialogFragment : BaseDialogFragment() {
    /**
     * Receives both button callbacks. It is set directly on the instance rather than through the
     * arguments Bundle.
     */
    var listener: OnDeleteDialogListener? = null
    var maskedNumbersListener: MaskedCallCustomerListener? = null
    private var _binding: DialogFragmentDeleteItemBinding? = null
    /**
     * These defaults apply only when no arguments Bundle exists; otherwise onViewCreated
     * overwrites every field below.
     */
    var isItem = true
    var isReplacement = false
    var itemRef: String? = null
    var itemCount: String? = null
    var orderDetail: OrderDetail? = null
    var currency: String? = null
    var itemPrice: Double? = null
    var customerName: String? = null
    var customerPhoneNumber: String? = null
    var hasSecondaryPhoneNumber = false

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentDeleteItemBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The getter throws if called outside the view lifecycle. onCreateView has already
        // inflated the binding by this point.
        val binding: DialogFragmentDeleteItemBinding = this.binding
        super.onViewCreated(view, savedInstanceState)
        val arguments = getArguments()
        if (arguments != null) {
            this.isItem = arguments.getBoolean(ARG_IS_ITEM)
            this.itemRef = arguments.getString(ARG_ITEM_REF)
            this.itemCount = arguments.getString(ARG_ITEM_COUNT)
            // OrderDetail arrives as JSON text. A null string from the Bundle leaves orderDetail
            // null.
            this.orderDetail = Gson().fromJson(
                arguments.getString(ARG_ORDER_DETAIL), OrderDetail::class.java
            )
            this.customerName = arguments.getString(ARG_CUSTOMER_NAME)
            // This throws if the phone argument is absent. newInstance always stores a non-null
            // String here.
            val phoneNumber = arguments.getString(ARG_CUSTOMER_PHONE)!!
            this.customerPhoneNumber = GeneralUtils.showPhoneNumberByLanguage(phoneNumber, requireContext())
            this.hasSecondaryPhoneNumber = arguments.getBoolean(ARG_IS_SECONDARY_PHONE)
            this.itemPrice = arguments.getDouble(ARG_ITEM_PRICE)
            // Falls back to the app-wide currency when the argument is missing.
            this.currency = arguments.getString(ARG_CURRENCY) ?: GeneralUtils.getCurrency()
            this.isReplacement = arguments.getBoolean(ARG_IS_REPLACEMENT_REMOVE)
        }
        // Apply stays disabled until the radio group reports a checked change.
        GeneralUtils.disable(binding.btnApplyChanges)
        // The replacement flag is checked before isItem, so a replacement removal always shows the
        // "item not found" texts. In that case the customer name and phone rows are hidden.
        if (isReplacement){
            binding.tvTitle.setText(getString(R.string.item_not_found))
            binding.tvSubtitle.setText(getString(R.string.dialog_delete_item_subtitle))
            binding.containerContactDeleteItem.warningMessage.text = getString(R.string.customer_delete_notify)
            binding.containerContactDeleteItem.tvCustomerPhoneNumber.visibility = View.GONE
            binding.containerContactDeleteItem.tvCustomerName.visibility = View.GONE
        }
        else if (isItem) {
            binding.tvTitle.setText(getString(R.string.remove_item))
            binding.tvSubtitle.setText(getString(R.string.dialog_delete_item_subtitle))
        } else {
            binding.tvTitle.setText(getString(R.string.remove_addon))
            binding.tvSubtitle.setText(getString(R.string.dialog_delete_addon_subtitle))
        }
        val priceText: String
        val itemDesc = if (isItem) {
            // The safe calls make a null orderDetail or item reach the !! operator, which throws.
            // Item mode therefore requires valid order-detail JSON.
            if (orderDetail?.item?.checkAdjustable()!!) {
                // Prefers the final adjustment over the original one. A value of "1.5" becomes 1.5
                // and is formatted with the unit before itemRef; a value that cannot be parsed
                // shows as 0.0.
                val adjustedQuantity = orderDetail?.finalAdjustmentValue ?: orderDetail?.adjustmentValue
                val measurementUnit = orderDetail?.item?.measurementUnit
                val itemPriceDecimal = orderDetail?.itemPrice?.toDoubleOrNull()
                val itemQuantity = orderDetail?.finalQuantity
                priceText = GeneralUtils.calculateCustomPrice(itemPriceDecimal, itemQuantity, requireContext())
                "${
                    GeneralUtils.formatAdjustableItemDoubleMeasurement(
                        adjustedQuantity?.toDoubleOrNull() ?: 0.0, measurementUnit!!
                    )
                } $itemRef"
            } else {
                // If the price cannot be parsed, it shows as 0. For example, with itemCount "2"
                // and itemRef "Burger", the description reads "2 x Burger".
                priceText = GeneralUtils.formatPrice(orderDetail?.itemPrice?.toFloatOrNull() ?: 0f, requireContext())
                String.format("%s x %s", itemCount, itemRef)
            }

        } else {
            // Add-ons show no price, only the count and reference.
            priceText = ""
            String.format("%s x %s", itemCount, itemRef)
        }

        binding.tvItemPrice.text = priceText
        // For non-English locales, the digits in the description are converted by the utility
        // before display.
        binding.tvItemDescription.text = if (!LocaleHelper.isEnglish(requireContext())){
            GeneralUtils.replaceEnglishWithArabicNumbers(itemDesc)
        } else {
            itemDesc
        }

        binding.containerContactDeleteItem.apply {
            bindCustomerWarning(customerName,customerPhoneNumber,hasSecondaryPhoneNumber,maskedNumbersListener)
        }

        // This is the first step of the two-step flow. It retitles the dialog and reduces the
        // description to the bare reference.
        binding.btnConfirmChanges.setOnClickListener(View.OnClickListener {
            binding.tvTitle.text = getString(R.string.apply_to_entire_menu)
            binding.tvSubtitle.setText(getString(R.string.dialog_item_removal))
            binding.containerDescription.visibility = View.VISIBLE
            // In English the description is itemRef alone; other locales append a trailing space.
            if (LocaleHelper.isEnglish(this@DeleteItemDialogFragment.requireContext())) {
                val tvItemDescription = binding.tvItemDescription
                @SuppressLint("DefaultLocale") val format =
                    String.format("%s", itemRef)
                tvItemDescription.text = format
            } else {
                val tvItemDescription = binding.tvItemDescription
                @SuppressLint("DefaultLocale") val format =
                    String.format("%s ", itemRef)
                tvItemDescription.text = format
            }

            // The listener is told about the confirmation before the view is switched to the
            // choice layout.
            listener?.onConfirmChangesClicked()
            binding.containerChoices.visibility = View.VISIBLE
            // Hides the customer warning and swaps confirm for apply, so confirm can only fire
            // once per dialog.
            binding.viewContactCustomerWarning.visibility = View.GONE
            binding.btnConfirmChanges.visibility = View.GONE
            binding.btnApplyChanges.visibility = View.VISIBLE
            binding.btnApplyChanges.setText(getString(R.string.apply))
        })

        // Any checked change enables apply, and nothing disables it again.
        binding.rgChoice.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            GeneralUtils.enable(
                binding.btnApplyChanges
            )
        }

        binding.btnApplyChanges.setOnClickListener(View.OnClickListener {
            // Only the apply-to-menu radio button yields true. The raw checked id is passed along
            // as well, so the listener can tell the other options apart.
            val isApplyToAllItems = binding.rgChoice.checkedRadioButtonId == R.id.rb_apply_menu
            listener?.onApplyChangesClicked(isApplyToAllItems, binding.rgChoice.checkedRadioButtonId,isReplacement)
            // Dismisses only after the listener has handled the choice.
            dismiss()
        })

        binding.btnBack.setOnClickListener(View.OnClickListener { dismiss() })

        binding.tvClose.setOnClickListener(View.OnClickListener { dismiss() })
    }

    /**
     * Throws if accessed before onCreateView or after onDestroyView.
     */
    private val binding: DialogFragmentDeleteItemBinding
        get() = _binding!!

    public override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    /**
     * Implemented by the caller to react to the confirm step and the final apply choice.
     */
    interface OnDeleteDialogListener {
        fun onConfirmChangesClicked()

        /**
         * The id is the checked radio button id, or -1 if none is checked. The button is only
         * enabled after a check.
         */
        fun onApplyChangesClicked(isApplyToAllItems: Boolean, id: Int, isReplacementRemove:Boolean)
    }

    companion object {
        const val ARG_IS_ITEM = "arg_is_item"
        const val ARG_ITEM_REF = "arg_item_ref"
        const val ARG_ITEM_COUNT = "arg_item_count"
        private const val ARG_ITEM_PRICE = "arg_item_price"
        private const val ARG_CURRENCY = "arg_currency"
        const val ARG_ORDER_DETAIL = "arg_order_detail"
        const val ARG_CUSTOMER_NAME = "arg_customer_name"
        private const val ARG_CUSTOMER_PHONE = "arg_customer_phone"
        private const val ARG_IS_SECONDARY_PHONE = "arg_HAS_secondary_phone"
        const val ARG_IS_REPLACEMENT_REMOVE = "arg_replacement_remove"

        /**
         * Builds the dialog with all display data in its arguments so onViewCreated can rebuild
         * from them. orderDetail must be an OrderDetail JSON string whenever isItem is true.
         */
        fun newInstance(
            isItem: Boolean,
            isReplacement:Boolean,
            itemPrice: Double,
            currency: String,
            itemRef: String,
            itemCount: String,
            customerName: String,
            phoneNumber: String,
            hasSecondaryNumber: Boolean,
            orderDetail: String?,
        ): DeleteItemDialogFragment {
            val fragment = DeleteItemDialogFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_ITEM, isItem)
            args.putString(ARG_ITEM_REF, itemRef)
            args.putString(ARG_CURRENCY, currency)
            args.putDouble(ARG_ITEM_PRICE, itemPrice)
            args.putString(ARG_ITEM_COUNT, itemCount)
            args.putString(ARG_ORDER_DETAIL, orderDetail)
            args.putString(ARG_CUSTOMER_NAME, customerName)
            args.putString(ARG_CUSTOMER_PHONE, phoneNumber)
            args.putBoolean(ARG_IS_SECONDARY_PHONE, hasSecondaryNumber)
            args.putBoolean(ARG_IS_REPLACEMENT_REMOVE,isReplacement)
            fragment.setArguments(args)
            return fragment
        }
    }
}
