/*
 * Shows the chosen addon next to the one it replaces, so the merchant can confirm before the
 * activity returns its result. newInstance stores every value as a JSON string or plain value in
 * the fragment arguments, and onViewCreated reads them back to fill the views. The listeners are
 * plain properties. When they are null after recreation, onViewCreated takes them from the parent
 * fragment or the activity if either implements the interface. Confirm closes the dialog and then
 * calls onConfirmClicked.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.databinding.DialogFragmentAddonReplacementConfirmationBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.extensions.bindCustomerWarning

class AddonReplacementConfirmationDialogFragment: BaseDialogFragment() {

    private var _binding: DialogFragmentAddonReplacementConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * These are plain properties, not arguments. After the fragment is recreated they are taken
     * from the host when it implements them; otherwise they stay null and the callbacks are skipped.
     */
    var maskedNumbersListener: MaskedCallCustomerListener? = null
    var listener: OnItemConfirmationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentAddonReplacementConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent fragment is checked before the activity, and only when no listener was set
        // directly.
        if (listener == null) listener = parentFragment as? OnItemConfirmationListener ?: activity as? OnItemConfirmationListener
        if (maskedNumbersListener == null) maskedNumbersListener = parentFragment as? MaskedCallCustomerListener ?: activity as? MaskedCallCustomerListener

        val args = arguments
        val addonToReplace: OrderAddon = Gson().fromJson<OrderAddon>(args?.getString(ARG_ADDON_FOR_REPLACEMENT), OrderAddon::class.java)
        val selectedItem: AddonOption = Gson().fromJson<AddonOption>(args?.getString(ARG_SELECTED_ADDON), AddonOption::class.java)
        val currency = args?.getString(ARG_CURRENCY)
        val customerName = args?.getString("arg_customer_name")
        val customerPhone = args?.getString("arg_customer_phone")
        // This literal key must match the one written in newInstance, including its mixed case.
        val hasSecondaryPhone = args?.getBoolean("arg_HAS_secondary_phone", false) == true

        binding.apply {
            // Expects quantity to be set, which the activity does in setSelectedItem before it
            // opens the dialog.
            tvCount.text = GeneralUtils.formatItemCount(selectedItem.quantity!!)
            tvItemName.text = selectedItem.ref


            // The line total is unit price times count, so a price of 2.5 with quantity 3 shows as
            // 7.5. A null price leaves the text empty.
            var itemPrice = if (selectedItem.quantity != null)
                selectedItem.price?.times(selectedItem.quantity!!)
            else
                selectedItem.price

            // Stays null if the fragment has no context or no price, which clears the price text.
            val formattedPrice = context?.let { context ->
                itemPrice?.let { GeneralUtils.formatPrice(it.toFloat(), context) }
            }
            tvItemPrice.text = formattedPrice

            // bind masked numbers to masked number view
            addOnReplacementCustomerWarning.bindCustomerWarning(
                customerName,
                customerPhone,
                hasSecondaryPhone,
                maskedNumbersListener
            )

            // set old item details
            binding.tvOldItemName.text = addonToReplace.addonOption?.ref
            // The old addon's price is shown as a single unit, with no multiplication by quantity.
            binding.tvOldItemPrice.text =
                addonToReplace.addonOption?.price?.let { context?.let { ctx -> GeneralUtils.formatPrice(it.toFloat(), ctx) } }


            // item actions
            btnConfirmChanges.setOnClickListener {
                // Dismisses first; the activity's onConfirmClicked then finishes with the result.
                dismiss()
                listener?.onConfirmClicked()
            }
            btnBack.setOnClickListener { dismiss() }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view binding does not outlive the dialog's view.
        _binding = null
    }


    interface OnItemConfirmationListener {
        fun onConfirmClicked()
    }


    companion object {
        const val ARG_ADDON_FOR_REPLACEMENT = "arg_addon_for_replacement"
        const val ARG_SELECTED_ADDON = "arg_selected_addon"
        const val ARG_CURRENCY = "arg_currency"

        /**
         * Values go into arguments so they are restored with the fragment after recreation;
         * listeners must be set on the returned instance or found through the host.
         */
        fun newInstance(
            addonForReplacement: OrderAddon,
            selectedAddon: AddonOption,
            currency: String,
            customerName: String?,
            phoneNumber: String?,
            hasSecondaryPhoneNumber: Boolean
        ): AddonReplacementConfirmationDialogFragment {
            val fragment = AddonReplacementConfirmationDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_ADDON_FOR_REPLACEMENT, Gson().toJson(addonForReplacement))
                putString(ARG_SELECTED_ADDON, Gson().toJson(selectedAddon))
                putString(ARG_CURRENCY, currency)
                // These literal keys are read back in onViewCreated and must stay identical on
                // both sides.
                putString("arg_customer_name", customerName)
                putString("arg_customer_phone", phoneNumber)
                putBoolean("arg_HAS_secondary_phone", hasSecondaryPhoneNumber)
            }
            return fragment
        }
    }
}
