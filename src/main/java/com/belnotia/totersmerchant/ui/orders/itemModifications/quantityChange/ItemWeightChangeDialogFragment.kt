/*
 * Shows a dialog in which the weight of one order item can be changed, and recomputes its price in
 * proportion to the new weight. newInstance packs the item and customer data into the arguments
 * Bundle. onViewCreated binds the views and then calls initViews, which reads those arguments
 * back, fills the labels, and wires the buttons, the optional custom keyboard and the text
 * watcher. Every weight change, from typing or from the plus/minus buttons, sets currentWeight and
 * then calls updateValues, which sets newPrice and the shown total. Confirm passes currentWeight
 * and newPrice to listener and dismisses the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.quantityChange

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.widgets.CustomButton
import com.belnotia.totersmerchant.utils.widgets.CustomTextView

class ItemWeightChangeDialogFragment : BaseDialogFragment() {
    @BindView(R.id.tv_item_description)
    lateinit var mTvItemDescription: CustomTextView

    @BindView(R.id.et_custom_weight)
    lateinit var mEtCustomWeight: EditText

    @BindView(R.id.tv_item_price)
    lateinit var mTvItemPrice: CustomTextView

    @BindView(R.id.view_progress)
    lateinit var mViewProgress: ProgressBar

    @BindView(R.id.tv_measurement_unit)
    lateinit var mTvMeasurementUnit: TextView

    @BindView(R.id.ll_button_containers)
    lateinit var mButtonContainers: LinearLayout

    @BindView(R.id.btn_confirm_changes)
    lateinit var mBtnConfirmChanges: CustomButton

    @BindView(R.id.btn_back)
    lateinit var mBtnBack: CustomButton

    // a textview to display the quantity of bought item
    @BindView(R.id.tv_count)
    lateinit var mTvCount: CustomTextView

    @BindView(R.id.tv_total)
    lateinit var mTvTotal: CustomTextView

    @BindView(R.id.tv_subtract_charge)
    lateinit var mTvSubtractCharge: CustomTextView

    @BindView(R.id.tv_add_charge)
    lateinit var mTvAddCharge: CustomTextView

    @BindView(R.id.tv_customer_name)
    lateinit var mTvCustomerName: CustomTextView

    @BindView(R.id.tv_customer_phone_number)
    lateinit var mTvCustomerPhoneNumber: CustomTextView

    @BindView(R.id.tv_title)
    lateinit var mTvTitle: CustomTextView

    @BindView(R.id.tv_subtitle)
    lateinit var mTvSubtitle: CustomTextView

    var itemRef: String? = null
    /**
     * Weight being edited; it starts equal to itemWeight and changes with typing and the
     * plus/minus buttons.
     */
    var currentWeight: Double = 0.0
    /**
     * Original weight that itemPrice belongs to; updateValues divides by it to scale the price.
     */
    var itemWeight: Double = 1.0
    /**
     * Step for the plus/minus buttons; initViews replaces the 500.0 start value with 0.1 or 50.0
     * depending on the unit.
     */
    var weightPlus: Double = 500.0
    var newPrice: Double = 0.0
    var customerName: String? = null
    var measurementUnit: String? = null
    var customerPhoneNumber: String? = null
    var itemPrice: Double? = null
    var currency: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_item_weight_change, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must run before initViews, because it fills the lateinit view fields that
        // initViews uses.
        ButterKnife.bind(this, view)
        initViews()
    }

    private fun initViews() {
        itemRef = arguments?.getString("arg_item_ref")
        customerName = arguments?.getString("arg_customer_name")
        customerPhoneNumber = arguments?.getString("arg_customer_phone")
        // The ?: fallback applies only when arguments is null; a missing key already yields 0.0
        // from getDouble.
        itemWeight = arguments?.getDouble("arg_item_weight") ?: 0.0
        itemPrice = arguments?.getDouble("arg_item_price") ?: 0.0
        currency = arguments?.getString("arg_currency") ?: GeneralUtils.currency
        // A missing unit becomes "Kg", which later selects the 0.1 step.
        measurementUnit = arguments?.getString("arg_measurement_unit") ?: "Kg"

        mTvItemDescription.text =
            "${GeneralUtils.formatAdjustableItemDoubleMeasurement(itemWeight, measurementUnit!!)} $itemRef"
        mTvCustomerName.text = customerName
        mTvCustomerPhoneNumber.text = GeneralUtils.showPhoneNumberByLanguage(customerPhoneNumber!!, context!!)
        mTvItemPrice.text = itemPrice?.let { context?.let { it1 -> GeneralUtils.formatPrice(it.toFloat(), it1) } }
        mTvMeasurementUnit.text = measurementUnit
        setupCount()
        currentWeight = itemWeight

        // With currentWeight equal to itemWeight the ratio in updateValues is 1, so the first
        // total shown is itemPrice itself, or its LBP rounding.
        newPrice = itemPrice!!
        updateValues()
        mBtnConfirmChanges.setOnClickListener {
            listener?.onDoneClicked(currentWeight, newPrice)
            dismiss()
        }

        mBtnBack.setOnClickListener {
            dismiss()
        }

        // The comparison ignores case: "KG" or "kg" gives 0.1 per click, and any other unit such
        // as "g" gives 50.0.
        weightPlus = if (measurementUnit!!.toLowerCase() == "kg") {
            0.1
        } else
            50.0

        mEtCustomWeight.requestFocus()

        // The custom keyboard is set up only when the inflated layout contains keyboardview; the
        // Arabic layout is chosen by locale, and the weight field gets the decimal number pad.
        if (view?.findViewById<View>(R.id.keyboardview) != null) {
            val layout: Int = if (!LocaleHelper.isArabic(context)) R.xml.qwerty else R.xml.qwerty_arabic
            val mKeyboard = CustomKeyBoard(
                this@ItemWeightChangeDialogFragment, view,
                R.id.keyboardview, layout
            )
            mKeyboard.registerRecyclerEditText(
                view?.findViewById(R.id.et_custom_weight),
                InputType.TYPE_NUMBER_FLAG_DECIMAL, R.xml.numbers
            )
        }

        mEtCustomWeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Each text that parses becomes the new weight at once, e.g. "2.5" with
                    // itemWeight 1.0 and itemPrice 10 gives a total of 25.
                    currentWeight = s.toString().toDouble()
                    updateValues()
                } catch (e: Exception) {
                    // input that is not a number leaves the weight unchanged
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        mTvTitle.text = getString(R.string.item_weight_change_title)
        mTvSubtitle.text = getString(R.string.item_weight_change_subtitle)
    }

    /**
     * Setup counter for item
     */
    private fun setupCount() {
        // click handler for subtract
        mTvSubtractCharge.setOnClickListener {
            // Subtraction does nothing at exactly zero and otherwise stops at zero, e.g. 0.05 kg
            // minus 0.1 gives 0.0.
            if (currentWeight != 0.0) {
                // clearing the text field must not change the weight
                val weight = currentWeight
                // Clearing the field makes the buttons, not stale typed text, the source of the
                // weight.
                mEtCustomWeight.setText("")
                currentWeight = weight
                currentWeight = maxOf(currentWeight - weightPlus, 0.0)
                updateValues()
            }
        }

        // Addition has no upper bound.
        mTvAddCharge.setOnClickListener {
            val weight = currentWeight
            mEtCustomWeight.setText("")
            currentWeight = weight
            currentWeight += weightPlus
            updateValues()
        }
    }

    /**
     * The count label and the total are always refreshed together, so they stay in step with
     * currentWeight.
     */
    private fun updateValues() {
        mTvCount.text =
            GeneralUtils.formatAdjustableItemDoubleMeasurement(currentWeight, measurementUnit!!)

        // The currency test ignores case. For LBP the scaled price goes through
        // roundLebaneseCurrency, e.g. 1.5 kg of an item priced 20000 per 1.0 kg gives 30000 before
        // rounding; other currencies keep the raw product, e.g. 0.5 × 10 / 1.0 = 5.0.
        newPrice = if (currency!!.equals("LBP", true)) {
            GeneralUtils.roundLebaneseCurrency(currentWeight * itemPrice!! / itemWeight)
        } else
            currentWeight * itemPrice!! / itemWeight

        // formatPrice takes a Float. When the fragment has no context, the total text is set to
        // null.
        mTvTotal.text = context?.let { GeneralUtils.formatPrice(newPrice.toFloat(), it) }
    }

    companion object {
        /**
         * The Bundle keys written here must match the keys read in initViews, or the fields fall
         * back to their defaults.
         */
        fun newInstance(
            weight: Double,
            itemPrice: Double,
            currency: String,
            itemRef: String,
            customerName: String,
            phoneNumber: String,
            measurementUnit: String
        ): ItemWeightChangeDialogFragment {
            val fragectment = ItemWeightChangeDialogFragment()
            val bundle = Bundle()
            bundle.putDouble("arg_item_weight", weight)
            bundle.putString("arg_item_ref", itemRef)
            bundle.putDouble("arg_item_price", itemPrice)
            bundle.putString("arg_customer_name", customerName)
            bundle.putString("arg_customer_phone", phoneNumber)
            bundle.putString("arg_measurement_unit", measurementUnit)
            bundle.putString("arg_currency", currency)
            fragectment.arguments = bundle
            return fragectment
        }
    }

    interface OnWeightChangeListener {
        /**
         * weight is the edited weight and finalTotal is the price scaled to it.
         */
        fun onDoneClicked(weight: Double, finalTotal: Double)
    }

    /**
     * The caller must set this before confirm; if it is null, confirm only dismisses the dialog.
     */
    var listener: OnWeightChangeListener? = null
}
