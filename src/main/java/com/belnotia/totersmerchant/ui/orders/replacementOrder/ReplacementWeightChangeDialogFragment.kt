/*
 * A dialog for correcting the weight found for one order line: it reads the line from JSON
 * arguments, shows the requested amount, and lets the user step or type a found weight. Each
 * change to currentValue goes through updateValues, which reprices the line and then calls
 * updateReplacementWeights. That method relabels, styles and rewires the two action buttons
 * according to the comparison with originalValue and the mode held in from. onViewCreated must run
 * initViews before setMode, because measurementUnit, currency, itemPrice and from are set there
 * and force-unwrapped later. Results leave only through the OnReplacementWeightChangeListener
 * callbacks.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.DialogFragmentReplacementWeightChangeBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.widgets.CustomButton
import java.math.BigDecimal
import kotlin.math.max

class ReplacementWeightChangeDialogFragment : BaseDialogFragment() {

    companion object {
        const val ARG_ITEM = "extra_item"
        const val FROM_QUANTITY = "from_quantity"
        const val FROM_REPLACE = "from_replace"

        /**
         * Packs the starting count as a double and the order line as a JSON string; initViews
         * reads back "arg_item_count" and ARG_ITEM under exactly these keys.
         */
        fun newInstance(initial: Double, orderDetail: String, currency: String, isItem: Boolean): ReplacementWeightChangeDialogFragment {
            val fragment = ReplacementWeightChangeDialogFragment()
            val args = Bundle()
            args.putDouble("arg_item_count", initial)
            args.putString(ARG_ITEM, orderDetail)
            args.putBoolean("arg_is_item", isItem)
            args.putString("arg_currency", currency)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: DialogFragmentReplacementWeightChangeBinding? = null
    private val binding get() = _binding!!

    var itemReplacementType: String? = null

    var itemRef: String? = null
    var itemPrice: Double? = null

    var measurementUnit: String? = null
    var itemID: Int? = null

    /**
     * Every callback is invoked with a safe call, so with no listener assigned the buttons change
     * nothing outside the dialog.
     */
    var listener: OnReplacementWeightChangeListener? = null
    var orderDetailID: Int? = null
    var customerPhoneNumber: String? = null
    var customerName: String? = null

    var maxValue: Double? = null
    /**
     * Requested amount from the order line; every branch in updateReplacementWeights compares
     * currentValue against it.
     */
    var originalValue: Double = 0.0
    var currentValue: Double = 0.0
    /**
     * Recomputed by updateValues as itemPrice × currentValue / itemWeight, clamped at zero.
     */
    var newPrice: Double = 0.0
    /**
     * Starts at 1.0 and is replaced by the item's measurementValue when present, so the price
     * divides by 1 when no base weight is given.
     */
    var itemWeight: Double = 1.0
    var currentWeight: Double = 0.0
    /**
     * Amount added or removed per tap; initViews sets it to 0.1 for "kg" and 50.0 for any other
     * unit.
     */
    var weightPlus: Double = 50.0

    var isItem: Boolean = true
    var currency: String? = null
    /**
     * Holds FROM_REPLACE or FROM_QUANTITY; it selects the title pair in setMode and the branch set
     * in updateReplacementWeights.
     */
    var from: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentReplacementWeightChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adjust callbacks pass the found amount, while the replace and remove-replace callbacks pass
     * the missing amount (original minus found), each with the order detail id.
     */
    interface OnReplacementWeightChangeListener {
        fun onDoneClicked(missingWeight: Double, orderDetailID: Int)
        fun onAdjustWeight(missingWeight: Double, orderDetailID: Int)
        fun onAdjustWeightReplace(missingWeight: Double, orderDetailID: Int)
        fun onRemoveItem()
        fun onGoBack()
        fun onApply(newWeight: Double)
        fun onRemoveItemReplace(missingWeight: Double, orderDetailID: Int)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setMode depends on from, which initViews assigns, so the order of these two calls
        // matters.
        initViews()
        setMode()
    }

    private fun initViews() {
        val gson = Gson()
        // Deserialises the order line passed by newInstance; later lines assume item.item is
        // present.
        val item: OrderDetail = gson.fromJson(arguments?.getString(ARG_ITEM), OrderDetail::class.java)

        currentValue = arguments?.getDouble("arg_item_count") ?: 0.0
        // Prefers finalAdjustmentValue over adjustmentValue; text that does not parse as a number
        // gives 0.0.
        originalValue = (item.finalAdjustmentValue ?: item.adjustmentValue).toDoubleOrNull() ?: 0.0
        maxValue = 0.0

        itemPrice = item.itemPrice?.toDoubleOrNull()
        itemRef = item.item.title
        orderDetailID = item.id
        currency = GeneralUtils.getCurrency()
        // Falls back to "Kg" when the item has no unit, which also gives the 0.1 step below.
        measurementUnit = item.item?.measurementUnit ?: "Kg"

        binding.tvItemDescription.text = String.format("%s %s", GeneralUtils.formatAdjustableItemDoubleMeasurement(originalValue, measurementUnit!!), itemRef)

        // Line price is (finalQuantity, else quantity) × itemPrice, e.g. 2 × 3.5 = 7.0, with 0.0
        // used when the price did not parse.
        binding.tvItemPrice.text = GeneralUtils.formatPrice(((item.finalQuantity?.toDouble() ?: item.quantity.toDouble()) * (itemPrice ?: 0.0)).toFloat(), requireContext())
        binding.tvMeasurementUnit.text =  measurementUnit

        // Only attaches click listeners, which read currentValue and weightPlus when tapped, so
        // weightPlus being set further down still applies to them.
        setupCount()

        currentWeight = itemWeight

        // measurementValue becomes the divisor in updateValues, e.g. price 5 per 500 g and 750 g
        // found gives 7.5.
        itemWeight = item.item.measurementValue?.toDouble() ?: itemWeight
        // Throws if the order line had no parseable itemPrice; updateValues relies on this value.
        newPrice = itemPrice!!

        // A starting count of zero or less opens the dialog in replace mode, and any positive
        // count opens it in quantity mode.
        if(currentValue <= 0){
            from = FROM_REPLACE
        }else{
            from = FROM_QUANTITY
        }

        // This listener is a starting value only; updateReplacementWeights installs new click
        // listeners on this button when setMode runs.
        binding.btnConfirmChanges.setOnClickListener {
            listener?.onDoneClicked(currentValue, orderDetailID!!)
            dismiss()
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Set the weight step based on measurement unit
        weightPlus = when (measurementUnit!!.lowercase()) {
            "kg" -> 0.1  // Kg
            else -> 50.0
        }

        // Focus is given to the weight field before the custom keyboard is attached to it.
        binding.etCustomWeight.requestFocus()

        // The custom keyboard is built only when the layout contains keyboardview; the fragment's
        // view already exists here because this runs from onViewCreated.
        val customKeyboard = view?.findViewById<View>(R.id.keyboardview)
        customKeyboard?.let {
            val currentLocale = context
            // The letter layout follows the locale: qwerty_arabic for Arabic and qwerty for any
            // other locale.
            val keyboardResId = if (!LocaleHelper.isArabic(currentLocale)) {
                R.xml.qwerty
            } else {
                R.xml.qwerty_arabic
            }

            val suggestionRecyclerView: CustomKeyBoard = CustomKeyBoard(
                this,
                view,
                R.id.keyboardview,
                keyboardResId
            )

            // Links the weight field to the numeric keyboard layout with the decimal input flag.
            suggestionRecyclerView.registerRecyclerEditText(
                view?.findViewById<EditText>(R.id.et_custom_weight),
                InputType.TYPE_NUMBER_FLAG_DECIMAL,
                R.xml.numbers
            )

        }


        binding.etCustomWeight.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typed text replaces currentValue only when it parses as a double; empty or
            // non-numeric text throws, is caught, and leaves the last value and display unchanged.
            override fun afterTextChanged(s: Editable?) {
                try {
                    currentValue = s.toString().toDouble()
                    updateValues()
                }catch (e: Exception){

                }
            }

        })


        // These titles are overwritten by setMode, which runs right after initViews.
        binding.tvTitle.text = getString(R.string.item_weight_change_title)
        binding.tvSubtitle.text = getString(R.string.item_weight_change_subtitle)
        binding.tvClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Picks the title and subtitle from the mode, then runs updateValues so the count, total and
     * buttons match the starting value.
     */
    private fun setMode() {
        if(from != null){
            if(from == FROM_REPLACE){
                binding.tvTitle.text = getString(R.string.replace_item_label)
                binding.tvSubtitle.text = getString(R.string.what_was_weight)
            } else if(from == FROM_QUANTITY){
                binding.tvTitle.text = getString(R.string.adjust_weight_of_items)
                binding.tvSubtitle.text = getString(R.string.updated_weight)
            }

        }else{
            if(isItem){
                binding.tvTitle.text = getString(R.string.item_quantity_change_title)
                binding.tvSubtitle.text = getString(R.string.item_quantity_change_subtitle)
            }else{
                binding.tvTitle.text = getString(R.string.addon_quantity_change_title)
                binding.tvSubtitle.text = getString(R.string.addon_quantity_change_subtitle)
            }

        }


        updateValues()
    }

    /**
     * Everything here is chosen from currentValue against originalValue, e.g. 2.0 requested and
     * 1.5 found gives missing 0.5, with buttons to adjust to 1.5 or to adjust and replace 0.5.
     */
    private fun updateReplacementWeights() {
        // Different scenarios based on from parameter
        if(currentValue <= originalValue) {
            // Never negative inside this branch, because currentValue is at most originalValue
            // here.
            val missingQuantity = originalValue - currentValue

            // Update the main quantity displays (labels remain static)
            binding.tvQuantityRequestedValue.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(originalValue, measurementUnit!!)
            binding.tvQuantityFoundValue.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(currentValue, measurementUnit!!)
            binding.tvMissingQuantityValue.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(missingQuantity, measurementUnit!!)
            // Later branches can override this visibility and the container visibility set just
            // below.
            binding.tvLabelCount.visibility = View.INVISIBLE
            binding.containerReplacementValues.visibility = View.VISIBLE

            // Check if quantity is 0 or unchanged
            if (from == FROM_QUANTITY) {
                // No change: the message replaces the summary, the back button turns gray, and
                // apply is disabled until the value moves.
                if(currentValue == originalValue){
                    binding.tvLabelCount.visibility = View.INVISIBLE
                    binding.btnConfirmChanges.text = getString(R.string.apply_replace_x_items_weight, "0")
                    binding.btnBack.text = getString(R.string.go_back)
                    binding.tvLabelCount.visibility = View.VISIBLE
                    binding.tvLabelCount.text = getString(R.string.no_weight_changes)
                    binding.tvLabelCount.setTypeface(null, Typeface.ITALIC)
                    binding.containerReplacementValues.visibility = View.INVISIBLE

                    // Button 1: Gray "Go Back"
                    binding.btnBack.gray()

                    // Button 2: Disabled "Apply (0 items)"
                    binding.btnConfirmChanges.disable()

                    binding.btnBack.setOnClickListener {
                        listener?.onGoBack()


                    }

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onApply(currentValue)
                    }

                }else if (currentValue == 0.0) {
                    // Scenario 1: Quantity is 0
                    // Show "Remove Item" and "Replace X items of {product_name}"
                    binding.btnBack.text = getString(R.string.remove_item)
                    // With nothing found, the missing amount equals the whole original, so confirm
                    // offers to remove the item and replace all of it.
                    binding.btnConfirmChanges.text = getString(R.string.remove_item_and_replace_weight, GeneralUtils.formatAdjustableItemDoubleMeasurement(missingQuantity, measurementUnit!!))
                    binding.tvLabelCount.visibility = View.VISIBLE
                    binding.tvLabelCount.text = getString(R.string.nothing_found)
                    binding.tvLabelCount.setTypeface(null, Typeface.ITALIC)
                    binding.btnConfirmChanges.enable()
                    binding.btnBack.setOnClickListener {
                        listener?.onRemoveItem()
                    }

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onRemoveItemReplace(missingQuantity, orderDetailID!!)
                    }
                    binding.containerReplacementValues.visibility = View.VISIBLE


                } else if (currentValue > originalValue) {
                    // Scenario 4: Quantity was changed to greater than requested
                    // Show "Apply" and "Go Back" (no replacements needed)

                    // Button 1: "Apply"
                    binding.btnConfirmChanges.text = getString(R.string.apply)

                    // Button 2: "Go Back"
                    binding.btnBack.text = getString(R.string.go_back)

                    binding.btnConfirmChanges.enable()

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onApply(currentValue)
                    }

                    binding.btnBack.setOnClickListener {
                        listener?.onGoBack()
                    }


                    binding.tvLabelCount.visibility = View.INVISIBLE
                    binding.containerReplacementValues.visibility = View.INVISIBLE


                } else {
                    // Scenario 3: Quantity is greater than 0 but less than requested
                    // Show "Adjust from X to Y" and "Replace X items of {product_name}"
                    binding.tvLabelCount.visibility = View.INVISIBLE
                    // Button 1: "Replace X_items of {product_name}"
                    binding.btnConfirmChanges.text = getString(R.string.adjust_weight_and_replace, GeneralUtils.formatAdjustableItemDoubleMeasurement(missingQuantity, measurementUnit!!))

                    // Button 2: Green "Adjust from X to Y"
                    binding.btnBack.text = getString(R.string.adjust_weight_to_items, GeneralUtils.formatAdjustableItemDoubleMeasurement(currentValue, measurementUnit!!))

                    // Partial find: back becomes a green adjust-to-found action, and confirm
                    // adjusts while replacing the shortfall.
                    binding.btnBack.green()

                    binding.btnConfirmChanges.enable()

                    binding.btnBack.setOnClickListener {
                        listener?.onAdjustWeight(currentValue, orderDetailID!!)
                    }

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onAdjustWeightReplace(missingQuantity, orderDetailID!!)
                    }

                    binding.containerReplacementValues.visibility = View.VISIBLE




                }

            } else if (from == FROM_REPLACE) {

                // In replace mode a zero or negative value leads to remove or remove-and-replace,
                // with the missing amount equal to originalValue minus currentValue.
                if (currentValue <= 0) {

                    // Button 1: Green "Remove Item"
                    binding.tvLabelCount.visibility = View.VISIBLE
                    binding.tvLabelCount.text = getString(R.string.nothing_found)
                    binding.tvLabelCount.setTypeface(null, Typeface.ITALIC)
                    binding.btnBack.text = getString(R.string.remove_item)

                    // Button 2: Green "Replace X_items of {product_name}"
                    binding.btnConfirmChanges.text = getString(
                        R.string.remove_item_and_replace_weight,
                        GeneralUtils.formatAdjustableItemDoubleMeasurement(missingQuantity, measurementUnit!!)
                    )

                    binding.btnBack.green()

                    binding.btnConfirmChanges.enable()

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onRemoveItemReplace(missingQuantity, orderDetailID!!)
                    }

                    binding.btnBack.setOnClickListener {
                        listener?.onRemoveItem()
                    }


                } else if (currentValue == originalValue) {
                    // Quantity unchanged
                    binding.tvLabelCount.visibility = View.INVISIBLE
                    // Button 1: Disabled "Apply"
                    binding.btnConfirmChanges.text = getString(R.string.apply)

                    // Button 2: Gray "Go Back"
                    binding.btnBack.text = getString(R.string.go_back)


                    binding.tvLabelCount.visibility = View.VISIBLE
                    binding.tvLabelCount.text = getString(R.string.no_weight_changes)



                    // gray swaps the background drawable, while green sets a plain background
                    // color; neither restores the other's styling.
                    binding.btnBack.gray()
                    binding.btnConfirmChanges.disable()

                    binding.btnBack.setOnClickListener {
                        listener?.onGoBack()
                    }

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onApply(currentValue)
                    }


                } else if (currentValue > originalValue) {
                    // Scenario 4: Quantity was changed to greater than requested
                    // Show "Apply" and "Go Back" (no replacements needed)
                    binding.tvLabelCount.visibility = View.INVISIBLE
                    // Button 1: "Apply"
                    binding.btnConfirmChanges.text = getString(R.string.apply)

                    // Button 2: "Go Back"
                    binding.btnBack.text = getString(R.string.go_back)

                    binding.btnConfirmChanges.enable()

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onApply(currentValue)
                    }

                    binding.btnBack.setOnClickListener {
                        listener?.onGoBack()
                    }

                    binding.containerReplacementValues.visibility = View.INVISIBLE


                } else {
                    // Scenario 3: Quantity is greater than 0 but less than requested
                    // Show "Adjust from X to Y" and "Replace X items of {product_name}"
                    binding.tvLabelCount.visibility = View.INVISIBLE
                    // Button 1: "Replace X_items of {product_name}"
                    binding.btnConfirmChanges.text = getString(R.string.adjust_weight_and_replace, GeneralUtils.formatAdjustableItemDoubleMeasurement(missingQuantity, measurementUnit!!))

                    // Button 2: Green "Adjust from X to Y"
                    binding.btnBack.text = getString(R.string.adjust_weight_to_items, GeneralUtils.formatAdjustableItemDoubleMeasurement(currentValue, measurementUnit!!))

                    binding.btnBack.green()

                    binding.btnConfirmChanges.enable()

                    binding.btnBack.setOnClickListener {
                        listener?.onAdjustWeight(currentValue, orderDetailID!!)
                    }

                    binding.btnConfirmChanges.setOnClickListener {
                        listener?.onAdjustWeightReplace(missingQuantity, orderDetailID!!)
                    }

                }
            }
        } else {
            // The outer else is reached only when currentValue exceeds originalValue; there the
            // replacement summary is hidden and only apply or go back is offered.
            if(currentValue == originalValue){
                binding.btnConfirmChanges.text = getString(R.string.apply)
                binding.btnConfirmChanges.disable()
                binding.btnBack.text = getString(R.string.go_back)
                binding.containerReplacementValues.visibility = View.INVISIBLE

            }else{

                // Button 1: "Apply"
                binding.btnConfirmChanges.text = getString(R.string.apply)

                // Button 2: "Go Back"
                binding.btnBack.text = getString(R.string.go_back)

                // Apply passes the raw found value to onApply, and no replacement amount is
                // computed for overshoot.
                binding.btnConfirmChanges.enable()
                binding.tvLabelCount.visibility = View.INVISIBLE



                binding.btnConfirmChanges.setOnClickListener {
                    listener?.onApply(currentValue)
                }

                binding.btnBack.setOnClickListener {
                    listener?.onGoBack()
                }

                binding.containerReplacementValues.visibility = View.INVISIBLE
            }
        }
    }

    // Button color switching with resources
    fun CustomButton.green() {
        // Colors are resolved through requireContext, so these helpers need the fragment to be
        // attached.
        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
    }

    fun CustomButton.gray() {
        background = ContextCompat.getDrawable(requireContext(), R.drawable.button_gray_background)
        setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGray))
    }

    // Helper functions for button states
    fun CustomButton.disable() {
        // Alpha 0.3 gives the disabled look, and enable restores full opacity; both are needed
        // because the same button is reused across branches.
        isEnabled = false
        alpha = 0.3f
    }

    fun CustomButton.enable() {
        isEnabled = true
        alpha = 1.0f
    }

    /**
     * Minus and plus step currentValue by weightPlus, clear the typed text, and then refresh
     * through updateValues.
     */
    private fun setupCount() {
        binding.tvSubtractCharge.setOnClickListener {
            var count = currentValue
            // At zero the minus tap does nothing, so the value cannot be stepped below zero from
            // there.
            if (count != 0.0) {
                binding.etCustomWeight.setText("")
                // Clearing the field runs the text watcher; restoring the saved value keeps the
                // step based on the value from before the clear.
                currentValue = count
                // BigDecimal.valueOf uses the decimal text of each double, so 1.2 − 0.1 yields
                // exactly 1.1 instead of a binary rounding residue.
                currentValue = BigDecimal.valueOf(currentValue).subtract(BigDecimal.valueOf(weightPlus)).toDouble()

                // Clamped so a step past zero, e.g. 0.05 − 0.1, lands on 0.0.
                currentValue = max(0.0, currentValue)
                updateValues()

            }
        }

        binding.tvAddCharge.setOnClickListener {
            var count = currentValue
            binding.etCustomWeight.setText("")
            currentValue = count
            // The plus step has no upper bound; going past originalValue switches the buttons to
            // the apply or go-back choices.
            currentValue = BigDecimal.valueOf(currentValue).add(BigDecimal.valueOf(weightPlus)).toDouble()

            updateValues()
        }
    }

    private fun updateValues() {
        // The shown count is clamped at zero, although currentValue itself is passed through
        // unclamped.
        binding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(max(0.0, currentValue), measurementUnit!!)

        // Both branches compute itemPrice × currentValue / itemWeight clamped at zero, e.g. 10 ×
        // 1.5 / 1 = 15; for "LBP" the divisor is first floored at zero.
        newPrice = if (currency!!.equals("LBP", ignoreCase = true)) {
            (itemPrice!! * currentValue / max(0.0, itemWeight)).coerceAtLeast(0.0)
        } else {
            (itemPrice!!
                    * currentValue
                    / itemWeight)
                .coerceAtLeast(0.0)
        }

        // The total is rounded by roundLebaneseCurrency before formatting; when no context is
        // attached the text is set to null.
        binding.tvTotal.text = context?.let {
            GeneralUtils.formatPrice(
                GeneralUtils.roundLebaneseCurrency(
                    newPrice
                ).toFloat(), it
            )
        }

        // Button state is rebuilt after every value change, so a change to any of the inputs above
        // changes which branch is taken.
        updateReplacementWeights()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

}
