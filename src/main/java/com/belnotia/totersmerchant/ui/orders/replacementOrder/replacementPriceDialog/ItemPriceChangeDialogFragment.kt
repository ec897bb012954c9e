/*
 * Shows a dialog for changing the price and the quantity or weight of one order line. The line
 * arrives as a JSON string in the arguments and is parsed in onCreate. onViewCreated then wires a
 * custom keyboard, text watchers and buttons that pass every edit to an
 * ItemPriceChangeDialogPresenter, which redraws the screen through the many update, enable and
 * disable methods below. Confirming checks the price and weight, then opens
 * ItemPriceConfirmationDialogFragment; either choice there calls presenter.onConfirmChangesClick.
 * priceAndQuantityChanged and priceAndWeightChanged hand results to callBack and close the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceDialog

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.Gson
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.DialogFragmentReplacementItemPriceChangeBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceConfirmationDialog.ItemPriceConfirmationDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper

class ItemPriceChangeDialogFragment : BaseDialogFragment(), ItemPriceChangeDialogView {

    private var _binding: DialogFragmentReplacementItemPriceChangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreate from the "EXTRA_ITEM" argument, so it is ready before setUp hands it to the
     * presenter.
     */
    private lateinit var orderDetail: OrderDetail
    /**
     * Assigned by the host; when null, results are dropped but the dialog still dismisses.
     */
    var callBack: ItemPriceChangeDialogListener? = null

    /**
     * Created in setUp, so onDestroy relies on the view having been set up first.
     */
    lateinit var presenter: ItemPriceChangeDialogPresenter

    companion object {
        /**
         * The key "EXTRA_ITEM" must match the one read in getArgsFromBundle, and the string must
         * be JSON that Gson can map to OrderDetail.
         */
        fun newInstance(orderDetail: String) : ItemPriceChangeDialogFragment {

            val args = Bundle().apply {
                putString("EXTRA_ITEM", orderDetail)
            }

            return ItemPriceChangeDialogFragment().apply {
                arguments = args
            }
        }
    }

    interface ItemPriceChangeDialogListener {
        fun onPriceAndQuantityChanged(orderDetail: OrderDetail, newPrice: Double, newQty: Int)
        fun onPriceAndWeightChanged(orderDetail: OrderDetail, newPrice: Double, newWeight: Double)
    }

    private fun getArgsFromBundle() {
        val args = this.arguments
        val jsonOrderDetail = args?.getString("EXTRA_ITEM")
        orderDetail = Gson().fromJson(jsonOrderDetail, OrderDetail::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgsFromBundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentReplacementItemPriceChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        binding.etPrice.requestFocus()

        // The keyboard is built only when the layout contains keyboardview; its letter layout
        // follows the locale, and the price field is registered for decimal input with the numbers
        // layout.
        if (view?.findViewById<View?>(R.id.keyboardview) != null) {
            val layoutResId: Int = if (!LocaleHelper.isArabic(context)) {
                R.xml.qwerty
            } else {
                R.xml.qwerty_arabic
            }
            val mCustomKeyboard = CustomKeyBoard(this, view, R.id.keyboardview, layoutResId)
            mCustomKeyboard.registerRecyclerEditText(
                view?.findViewById<EditText>(R.id.et_price),
                InputType.TYPE_NUMBER_FLAG_DECIMAL,
                R.xml.numbers
            )
        }

        // fillViews runs before the text watchers are attached, so any text it puts into the
        // fields does not reach afterPriceTextChanged or afterWeightTextChanged.
        presenter = ItemPriceChangeDialogPresenter(this, service)
        presenter.fillViews(orderDetail)

        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Only the final text matters; the Editable is passed as is and may be null.
            override fun afterTextChanged(editable: Editable?) {
                presenter.afterPriceTextChanged(editable)
            }
        })

        binding.etCustomInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                presenter.afterWeightTextChanged(editable)
            }
        })

        binding.increaseQtyTv.setOnClickListener {
            presenter.onPlusClick()
        }

        binding.decreaseQtyTv.setOnClickListener {
            presenter.onMinusClick()
        }

        // The isShowing check skips dismiss when the dialog is not on screen; the back button
        // below behaves the same way.
        binding.btnClose.setOnClickListener {
            if (dialog?.isShowing == true) {
                dismiss()
            }
        }

        binding.btnBack.setOnClickListener {
            if (dialog?.isShowing == true) {
                dismiss()
            }
        }

        binding.btnConfirmChanges.setOnClickListener {
            // LBP prices must be at least 250
            if (GeneralUtils.currency == "LBP") {
                if (presenter.getItemNewPrice() < 250.0) {
                    val error = getString(R.string.amount_less_than_250_error)
                    showToast(error)
                    return@setOnClickListener
                }
            }

            // The weight check applies only to weighted items whose weight was edited, and only an
            // exact 0.0 is rejected; checks run in order, so an LBP price of 200 stops at the
            // first toast.
            if (presenter.isWeightedItem()) {
                if (presenter.hasWeightChanged()) {
                    if (presenter.getItemNewWeight() == 0.0) {
                        showToast("Item weight should be greater than 0")
                        return@setOnClickListener
                    }
                }
            }

            // The order line parsed at creation is serialized again and sent with the presenter's
            // new price, quantity and weight.
            val jsonOrderDetail = Gson().toJson(orderDetail)
            val dialog = ItemPriceConfirmationDialogFragment.newTargetInstance(
                jsonOrderDetail,
                presenter.getItemNewPrice(),
                presenter.getItemNewQuantity(),
                presenter.getItemNewWeight()
            )
            // Both choices make the same presenter call and ignore the values passed back, so the
            // outcome depends on the presenter's own state.
            dialog.listener = object : ItemPriceConfirmationDialogFragment.ItemPriceConfirmationDialogFragmentListener{
                override fun onApplyToOrderClick(
                    orderDetail: OrderDetail?,
                    newPrice: Double,
                    newQty: Int,
                    newWeight: Double
                ) {
                    presenter.onConfirmChangesClick()
                }

                override fun onApplyToEntireMenuClick(
                    orderDetail: OrderDetail?,
                    newPrice: Double,
                    newQty: Int,
                    newWeight: Double
                ) {
                    presenter.onConfirmChangesClick()
                }
            }
            dialog.show(requireFragmentManager(), ItemPriceConfirmationDialogFragment::class.java.simpleName)
        }
    }

    override fun updateItemDescriptionTextView(orderDetail: OrderDetail) {
        // The final adjustment value is preferred over the plain one, e.g. null and "1.5" give
        // 1.5; for adjustable items a null or unparsable value becomes 0.0 and a missing unit
        // becomes "Kg".
        val multipliedPrice = orderDetail.finalAdjustmentValue ?: orderDetail.adjustmentValue
        if (orderDetail.item.checkAdjustable()) {
            val doubleAdjustmentValue = multipliedPrice?.toDoubleOrNull() ?: 0.0
            binding.itemDescriptionTv.text = String.format(
                "%s %s",
                GeneralUtils.formatAdjustableItemDoubleMeasurement(
                    doubleAdjustmentValue,
                    orderDetail.item?.measurementUnit ?: "Kg"
                ),
                orderDetail.item?.title
            )
        } else {

            // Non-adjustable items read as "2 x Title" in English; other locales use the
            // multiplication sign and Arabic digits.
            if (isLocaleEnglish) {
                binding.itemDescriptionTv.text = String.format(
                    "%s x %s",
                    orderDetail.quantity,
                    orderDetail.item?.title
                )
            } else {
                binding.itemDescriptionTv.text = String.format(
                    "%s \u00d7 %s",
                    GeneralUtils.replaceEnglishWithArabicNumbers(orderDetail.quantity.toString()),
                    orderDetail.item?.title
                )
            }
        }
    }

    override fun updateItemTotalPriceTextView(price: Float) {
        binding.itemTotalPriceTv.text = GeneralUtils.formatPrice(price, requireContext())
    }

    /**
     * Adjustable items show currency per measurement value and unit; others show currency per the
     * item string resource.
     */
    override fun updatePerItemTextView(
        isAdjustable: Boolean,
        measurementValue: String?,
        measurementUnit: String?
    ) {
        if (isAdjustable) {
            binding.perItemTv.text = String.format(
                "%s / %s %s",
                GeneralUtils.currency, measurementValue, measurementUnit
            )
        } else {
            binding.perItemTv.text = String.format(
                "%s / %s",
                GeneralUtils.currency, getString(R.string.item)
            )
        }
    }

    override fun updateQtyCountTextView(count: String) {
        binding.qtyCountTv.text = GeneralUtils.showDigitsByLanguge(count, requireContext())
    }

    override fun updateInitialItemPrice(price: Float) {
        binding.initialPriceTv.text = GeneralUtils.formatPrice(price, requireContext())
    }

    override fun updateAdjustedItemPrice(price: Float) {
        binding.adjustedPriceTv.text = GeneralUtils.formatPrice(price, requireContext())
    }

    /**
     * Adjustable totals are rounded with roundLebaneseCurrency before formatting; other totals are
     * formatted unchanged.
     */
    override fun updateTotalItemPrice(price: Float, isAdjustable: Boolean) {
        if (isAdjustable) {
            binding.totalPriceTv.text =
                GeneralUtils.formatPrice(GeneralUtils.roundLebaneseCurrency(price.toDouble()).toFloat(), requireContext())
        } else {
            binding.totalPriceTv.text = GeneralUtils.formatPrice(price, requireContext())
        }
    }

    override fun updateItemWeightTextView() {
        binding.itemTitleTv.text = getString(R.string.item_weight)
    }

    override fun updateItemQtyTextView() {
        binding.itemTitleTv.text = getString(R.string.item_quantity)
    }

    override fun showWeightError() {
        showToast("Item weight should be greater than 0")
    }

    /**
     * tvLabelCount is shared by the quantity and weight messages, so whichever is called last sets
     * its text.
     */
    override fun updateQtyChangesMade() {
        binding.tvLabelCount.text = getString(R.string.no_quantity_changes)
    }

    override fun updateWeightChangesMade() {
        binding.tvLabelCount.text = getString(R.string.no_weight_changes)
    }

    /**
     * Each enable and disable pair sets isEnabled together with alpha 1.0 or 0.3, so a disabled
     * control both ignores taps and looks dimmed.
     */
    override fun enabledDecreasingQty() {
        binding.decreaseQtyTv.isEnabled = true
        binding.decreaseQtyTv.alpha = 1.0f
    }

    override fun disableDecreasingQty() {
        binding.decreaseQtyTv.isEnabled = false
        binding.decreaseQtyTv.alpha = 0.3f
    }

    override fun enabledIncreaseQty() {
        binding.increaseQtyTv.isEnabled = true
        binding.increaseQtyTv.alpha = 1.0f
    }

    override fun disableIncreaseQty() {
        binding.increaseQtyTv.isEnabled = false
        binding.increaseQtyTv.alpha = 0.3f
    }

    override fun showQuantityCountTextView() {
        binding.tvLabelCount.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the label's space in the layout, unlike hideCustomInputEditText, which uses
     * GONE and removes the row.
     */
    override fun hideQuantityCountTextView() {
        binding.tvLabelCount.visibility = View.INVISIBLE
    }

    override fun updateItemWeightMeasurementUnitTextView(measurementUnit: String?) {
        binding.itemUnitTv.text = measurementUnit
    }

    override fun showCustomInputEditText() {
        binding.customInputLl.visibility = View.VISIBLE
    }

    override fun enabledCustomInputEditTextView() {
        binding.etCustomInput.isEnabled = true
    }

    override fun disableCustomInputEditTextView() {
        binding.etCustomInput.isEnabled = false
    }

    override fun hideCustomInputEditText() {
        binding.customInputLl.visibility = View.GONE
    }

    override fun clearCustomInputEditText() {
        // Clears the weight text in place, which also fires the weight watcher with the empty
        // text.
        binding.etCustomInput.text.clear()
    }

    override fun enableAdjustButton() {
        binding.btnConfirmChanges.isEnabled = true
        binding.btnConfirmChanges.alpha = 1.0f
    }

    override fun disableAdjustButton() {
        binding.btnConfirmChanges.isEnabled = false
        binding.btnConfirmChanges.alpha = 0.3f
    }

    override fun updateAdjustPriceButtonText() {
        binding.btnConfirmChanges.text = getString(R.string.action_adjust_price)
    }

    override fun updateAdjustPriceAndQtyButtonText() {
        binding.btnConfirmChanges.text = getString(R.string.action_adjust_price_qty)
    }

    override fun updateAdjustPriceAndWeightButtonText() {
        binding.btnConfirmChanges.text = getString(R.string.action_adjust_price_weight)
    }

    /**
     * Notifies the host first, then dismisses only if the dialog is still showing.
     */
    override fun priceAndQuantityChanged(orderDetail: OrderDetail, newPrice: Double, newQty: Int) {
        callBack?.onPriceAndQuantityChanged(orderDetail, newPrice, newQty)
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    override fun priceAndWeightChanged(orderDetail: OrderDetail, newPrice: Double, newWeight: Double) {
        callBack?.onPriceAndWeightChanged(orderDetail, newPrice, newWeight)
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    /**
     * Throws if setUp never ran, since presenter is lateinit and is only assigned there.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here means any presenter callback that arrives after the view is
        // destroyed will throw when it touches binding.
        _binding = null
    }

}
