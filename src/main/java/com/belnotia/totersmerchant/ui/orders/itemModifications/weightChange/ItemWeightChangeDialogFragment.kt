/*
 * Shows a dialog for changing an ordered item's weight and reprices it in proportion to the
 * original weight and price, handing the result to OnWeightChangeListener. newInstance packs item
 * and customer data into arguments, and initViews reads them back, fills the views and wires up
 * the minus and plus buttons, the custom keyboard and a text watcher. All of these inputs write
 * currentWeight and then call updateValues, which derives newPrice and refreshes the display.
 * Confirming passes the latest weight and price to the listener and dismisses the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.weightChange

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogFragmentItemWeightChangeBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.extensions.bindCustomerWarning
import java.math.BigDecimal

class ItemWeightChangeDialogFragment : BaseDialogFragment() {
    /**
     * The original weight, used as the divisor in the price formula, so it must be non-zero.
     */
    var itemWeight: Double = 1.0
    var itemPrice: Double? = null
    var itemRef: String? = null
    var customerName: String? = null
    var customerPhoneNumber: String? = null
    var hasSecondaryPhoneNumber: Boolean = false

    var currentWeight: Double = 0.0
    /**
     * The step used by the minus and plus buttons; initViews replaces this default with a
     * unit-specific value.
     */
    var weightPlus: Double = 500.0

    /**
     * Recomputed by every updateValues call and read only when the confirm button is clicked.
     */
    var newPrice: Double = 0.0
    var currency: String? = null
    var measurementUnit: String? = null

    private var _binding: DialogFragmentItemWeightChangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: DialogFragmentItemWeightChangeBinding get() = _binding!!
    /**
     * Must be assigned by the caller because it is not restored from arguments; if it is null,
     * confirming only dismisses the dialog.
     */
    var listener: OnWeightChangeListener? = null
    /**
     * Read once in initViews, so it has to be set before the view is created.
     */
    var maskedNumbersListener: MaskedCallCustomerListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentItemWeightChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        arguments?.let {
            itemRef = it.getString(ARG_ITEM_REF)
            customerName = it.getString(ARG_CUSTOMER_NAME)
            customerPhoneNumber = it.getString(ARG_CUSTOMER_PHONE)
            hasSecondaryPhoneNumber = it.getBoolean(ARG_HAS_SECONDARY_PHONE)
            itemWeight = it.getDouble(ARG_ITEM_WEIGHT)
            itemPrice = it.getDouble(ARG_ITEM_PRICE)
            // When the arguments carry no currency or unit, fallbacks are used, so the later `!!`
            // on these fields holds whenever arguments are present.
            currency = it.getString(ARG_CURRENCY) ?: GeneralUtils.getCurrency()
            measurementUnit = it.getString(ARG_MEASUREMENT_UNIT) ?: "Kg"
        }

        binding.tvItemDescription.text =
            String.format(
                "%s %s",
                GeneralUtils.formatAdjustableItemDoubleMeasurement(itemWeight, measurementUnit!!),
                itemRef,
            )

        binding.containerContactItemWeight.bindCustomerWarning(
            customerName,
            GeneralUtils.showPhoneNumberByLanguage(
                customerPhoneNumber!!,
                requireContext()
            ),
            hasSecondaryPhoneNumber,
            maskedNumbersListener
        )

        binding.tvItemPrice.text =
            itemPrice?.toFloat()?.let { context?.let { ctx -> GeneralUtils.formatPrice(it, ctx) } }

        binding.tvMeasurementUnit.text = measurementUnit

        setupCount()

        currentWeight = itemWeight
        // Seeds the edited weight and price from the originals so the first updateValues shows the
        // unchanged total.
        newPrice = itemPrice!!

        updateValues()

        binding.btnConfirmChanges.setOnClickListener {
            listener?.onDoneClicked(currentWeight, newPrice)
            dismiss()
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Set before any click can happen, so the buttons always use it: "Kg" lowercases to "kg"
        // and steps by 0.1, while any other unit steps by 50.0.
        weightPlus = when (measurementUnit!!.lowercase()) {
            "kg" -> 0.1
            else -> 50.0
        }

        //setup keyboard
        binding.etCustomWeight.requestFocus()
        view?.findViewById<View>(R.id.keyboardview)
            ?.let {
                val keyboard = CustomKeyBoard(
                    this,
                    view,
                    R.id.keyboardview,
                    if (!LocaleHelper.isArabic(context)) R.xml.qwerty else R.xml.qwerty_arabic
                )
                keyboard.registerRecyclerEditText(
                    view?.findViewById<EditText>(R.id.et_custom_weight),
                    8192,
                    R.xml.numbers
                )
            }



        binding.etCustomWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Text that cannot be parsed, such as "" or ".", throws and is ignored, so
            // currentWeight and the shown totals keep their previous values.
            override fun afterTextChanged(s: Editable?) {
                try {
                    currentWeight = s.toString().toDouble()
                    updateValues()
                } catch (e: Exception) {

                }

            }

        })

        binding.tvTitle.text = getString(R.string.item_weight_change_title)
        binding.tvSubtitle.text = getString(R.string.item_weight_change_subtitle)
    }

    private fun setupCount() {
        binding.tvSubtractCharge.setOnClickListener {

            // At zero the button does nothing; otherwise the result is clamped, so 0.05 minus 0.1
            // gives max(-0.05, 0.0) = 0.0.
            if (currentWeight != 0.0) {
                // Clears any typed weight; the watcher callback this triggers fails to parse ""
                // and so leaves the stepped value alone.
                binding.etCustomWeight.setText("")
                val currentWeight = currentWeight
                // BigDecimal.valueOf works from the double's decimal string, so 0.3 minus 0.1
                // yields exactly 0.2 rather than a binary rounding residue.
                this.currentWeight = maxOf(BigDecimal.valueOf(currentWeight).subtract(BigDecimal.valueOf(weightPlus)).toDouble(), 0.0)
                updateValues()

            }

        }

        binding.tvAddCharge.setOnClickListener {

            binding.etCustomWeight.setText("")
            val currentWeight = currentWeight
            // The sum has no upper bound.
            this.currentWeight = BigDecimal.valueOf(currentWeight).add(BigDecimal.valueOf(weightPlus)).toDouble()
            updateValues()

        }
    }

    /**
     * Scales the price linearly: with itemWeight 1.0, itemPrice 10.0 and currentWeight 1.5,
     * newPrice is 1.5 × 10.0 / 1.0 = 15.0. LBP amounts are passed through roundLebaneseCurrency
     * before display.
     */
    private fun updateValues() {
        binding.tvCount.text =
            GeneralUtils.formatAdjustableItemDoubleMeasurement(currentWeight, measurementUnit!!)

        newPrice = if (currency!!.equals("LBP", ignoreCase = true)) {
            GeneralUtils.roundLebaneseCurrency((currentWeight * itemPrice!!) / itemWeight)
        } else {
            currentWeight * itemPrice!! / itemWeight
        }

        // If the fragment is detached, the context is null and the total text is set to null.
        binding.tvTotal.text = context?.let { GeneralUtils.formatPrice(newPrice.toFloat(), it) }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    companion object {
        private const val ARG_CUSTOMER_NAME = "arg_customer_name"
        private const val ARG_CUSTOMER_PHONE = "arg_customer_phone"
        private const val ARG_HAS_SECONDARY_PHONE = "arg_HAS_secondary_phone"

        private const val ARG_ITEM_WEIGHT = "arg_item_weight"
        private const val ARG_ITEM_PRICE = "arg_item_price"
        private const val ARG_ITEM_REF = "arg_item_ref"
        private const val ARG_CURRENCY = "arg_currency"
        private const val ARG_MEASUREMENT_UNIT = "arg_measurement_unit"


        /**
         * The data goes into fragment arguments, which the framework restores on recreation; the
         * listener fields are not included and must be assigned again.
         */
        fun newInstance(
            weight: Double, itemPrice: Double, currency: String,
            itemRef: String,
            customerName: String,
            phoneNumber: String,
            hasSecondaryNumber: Boolean,
            measurementUnit: String,
        ): ItemWeightChangeDialogFragment {
            val fragment = ItemWeightChangeDialogFragment()
            val args = Bundle().apply {
                putDouble(ARG_ITEM_WEIGHT, weight)
                putString(ARG_ITEM_REF, itemRef)
                putDouble(ARG_ITEM_PRICE, itemPrice)
                putString(ARG_CUSTOMER_NAME, customerName)
                putString(ARG_CUSTOMER_PHONE, phoneNumber)
                putBoolean(ARG_HAS_SECONDARY_PHONE, hasSecondaryNumber)
                putString(ARG_MEASUREMENT_UNIT, measurementUnit)
                putString(ARG_CURRENCY, currency)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the confirmed weight together with the recomputed total.
     */
    interface OnWeightChangeListener {
        fun onDoneClicked(weight: Double, finalTotal: Double)
    }

}
