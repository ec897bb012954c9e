/*
 * Shows a dialog where the merchant sets an extra charge for an item's additional info, either by
 * stepping a value up and down or by typing a custom amount. Arguments from newInstance are read
 * in onCreateView, and onViewCreated wires the buttons and the customer contact block. The step
 * and starting charge are 0.5, or 500 when GeneralUtils.currency is "LBP". On confirm, the chosen
 * amount goes to listener after the dialog is dismissed.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.additionalInfoCharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogFragmentAdditionalInfoChargeBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.extensions.bindCustomerWarning

class AdditionalInfoChargeDialogFragment : BaseDialogFragment() {
    var additionalInfo: String? = null
    var currency: String? = null
    var customerName: String? = null
    var customerPhoneNumber: String? = null
    var hasSecondaryNumber = false
    private var _binding: DialogFragmentAdditionalInfoChargeBinding? = null
    private val binding get() = checkNotNull(_binding)
    var listener: OnAdditionalChargeListener? = null
    var maskedNumbersListener: MaskedCallCustomerListener? = null
    /**
     * The running charge shown in tvCharge, changed by chargeValue on each add or subtract tap.
     */
    var currentCharge = 0.5f
    /**
     * Step size for the add and subtract buttons, also the starting charge.
     */
    var chargeValue = 0.5f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            additionalInfo = it.getString(ARG_ADDITIONAL_INFO)
            currency = it.getString(ARG_CURRENCY)
            customerName = it.getString(ARG_CUSTOMER_NAME)
            customerPhoneNumber = it.getString(ARG_CUSTOMER_PHONE_NUMBER)
            // This key is written as a literal and must match the one newInstance puts.
            hasSecondaryNumber = it.getBoolean("arg_HAS_secondary_phone", false)
        }
        _binding = DialogFragmentAdditionalInfoChargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            initViews()
            // The LBP switch runs after initViews, so the charge shown there is the 0.5 default
            // until setChargeValue below redraws it.
            if (GeneralUtils.currency == "LBP") {
                currentCharge = 500f
                chargeValue = 500f
            }
            setChargeValue()

            btnConfirmChanges.setOnClickListener {
                // A valid positive custom amount overrides the stepped charge
                val submittedCharge = try {
                    // Text that does not parse as a float throws and is caught below, so the
                    // stepped charge is used instead; zero or negative input also falls back to
                    // it.
                    if (etCustomCharge.text != null && etCustomCharge.text.length > 0 && etCustomCharge.text.toString().toFloat() > 0) {
                        etCustomCharge.text.toString().toFloat()
                    } else {
                        currentCharge
                    }
                } catch (e: Exception) {
                    currentCharge
                }

                // In LBP, any amount under 500 is rejected and the dialog stays open, e.g. typing
                // 250 shows the error toast.
                if (GeneralUtils.currency == "LBP" && submittedCharge < 500) {
                    showToast(R.string.amount_less_than_500_error)
                } else {
                    // The dialog is dismissed before the listener is called, so the listener's
                    // work happens after the dialog closes.
                    dismiss()
                    listener?.onChargeSubmitted(submittedCharge)
                }
            }

            btnBack.setOnClickListener { dismiss() }

            containerContactAdditionalInfo.bindCustomerWarning(
                customerName,
                customerPhoneNumber,
                hasSecondaryNumber,
                maskedNumbersListener
            )
        }
    }

    private fun initViews() = with(binding) {
        // The additional info is shown wrapped in double quotes.
        tvAdditionalInfo.text = String.format("\"%s\"", additionalInfo)
        tvCurrency.text = currency
        setChargeValue()
        setupCharge()
    }

    private fun setupCharge() = with(binding) {
        tvSubtractCharge.setOnClickListener {
            // Subtracting stops once the charge reaches exactly zero, e.g. with a 0.5 step: 1.0 →
            // 0.5 → 0, and later taps do nothing.
            if (currentCharge != 0f) {
                currentCharge -= chargeValue
                setChargeValue()
            }
        }
        tvAddCharge.setOnClickListener {
            // In LBP, two taps from the start go 500 → 1000 → 1500.
            currentCharge += chargeValue
            setChargeValue()
        }
    }

    private fun setChargeValue() = with(binding) {
        // When the fragment is not attached, the text is not updated.
        context?.let {
            tvCharge.text = GeneralUtils.formatPrice(currentCharge, it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnAdditionalChargeListener {
        fun onChargeSubmitted(charge: Float)
    }

    companion object {
        const val ARG_ADDITIONAL_INFO = "arg_additional_info"
        const val ARG_CURRENCY = "arg_currency"
        const val ARG_CUSTOMER_NAME = "arg_customer_name"
        const val ARG_CUSTOMER_PHONE_NUMBER = "arg_customer_phone"
        /**
         * Builds the dialog with its inputs in the arguments bundle, so onCreateView can read them
         * back.
         */
        fun newInstance(
            additionalInfo: String,
            currency: String,
            customerName: String,
            phoneNumber: String,
            hasSecondaryNumber: Boolean
        ): AdditionalInfoChargeDialogFragment {
            return AdditionalInfoChargeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ADDITIONAL_INFO, additionalInfo)
                    putString(ARG_CURRENCY, currency)
                    putString(ARG_CUSTOMER_NAME, customerName)
                    putString(ARG_CUSTOMER_PHONE_NUMBER, phoneNumber)
                    putBoolean("arg_HAS_secondary_phone", hasSecondaryNumber)
                }
            }
        }
    }
}
