/*
 * Shows a dialog where the merchant steps a found quantity for an order line up or down against
 * the originally ordered quantity, then picks how to settle any shortfall. newInstance packs the
 * counts, price, currency, reference, type and detail id into the fragment arguments. initViews
 * unpacks them, fixes the mode once from the starting count (replace when it is zero or less,
 * otherwise quantity) and wires the stepper. Each stepper tap changes currentCount, and
 * setCountValue then redraws the count and calls updateReplacementQuantities, which rebuilds
 * labels, button states and button listeners for the new count. Results leave only through
 * OnReplacementQuantityChangeListener, which the host must assign directly because it is not kept
 * in the arguments.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogFragmentReplacementQuantityChangeBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.ManageOrderActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.widgets.CustomButton

class ReplacementQuantityChangeDialogFragment : BaseDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the non-null getter
     * below throws if read outside that window, for example from a late click.
     */
    private var _binding: DialogFragmentReplacementQuantityChangeBinding? = null
    private val binding get() = _binding!!

    var itemRef: String? = null
    var customerName: String? = null
    var customerPhoneNumber: String? = null
    var hasSecondaryPhoneNumber: Boolean = false
    /**
     * These defaults survive only when arguments is null; otherwise initViews overwrites them, and
     * a missing int key reads as 0.
     */
    var isItem = true
    var currentCount = 1
    var originalCount = 1
    var itemPrice: Double? = null
    /**
     * Null means the add button has no upper limit; set only when the arguments contain arg_max.
     */
    var max: Int? = null
    /**
     * A plain field, so it is not restored if the fragment is recreated; every callback goes
     * through a safe call, so taps then do nothing.
     */
    var listener: OnReplacementQuantityChangeListener? = null
    var currency: String? = null
    var type: String? = null
    var orderDetailID: Int? = null
    /**
     * Chosen once in initViews from the starting count and never recomputed, so stepping the count
     * later does not switch modes.
     */
    var from: String? = null

    companion object {
        const val FROM_QUANTITY = "from_quantity"
        const val FROM_REPLACE = "from_replace"

        /**
         * count becomes the starting found count (currentCount) and quantity the ordered count
         * (originalCount) that the shortfall is measured against.
         */
        fun newInstance(
            count: Int,
            quantity: Int,
            max: Int?,
            itemPrice: Double,
            currency: String,
            itemRef: String,
            type: String,
            id: Int,
            isItem: Boolean
        ) = ReplacementQuantityChangeDialogFragment().apply {
            arguments = bundleOf(
                "arg_item_count" to count,
                "arg_item_quantity" to quantity,
                "arg_is_item" to isItem,
                "arg_item_ref" to itemRef,
                "arg_item_price" to itemPrice,
                "arg_type" to type,
                "arg_currency" to currency,
                "arg_order_detail_id" to id
            )

            // Stored only when non-null, which lets initViews use containsKey to keep max null
            // rather than reading a default 0 that would block every add.
            max?.let { arguments?.putInt("arg_max", it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentReplacementQuantityChangeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        with(binding) {
            arguments?.let {
                itemRef = it.getString("arg_item_ref")
                customerName = it.getString("arg_customer_name")
                customerPhoneNumber = it.getString("arg_customer_phone")
                hasSecondaryPhoneNumber = it.getBoolean("arg_HAS_secondary_phone")
                currentCount = it.getInt("arg_item_count")
                originalCount = it.getInt("arg_item_quantity")
                isItem = it.getBoolean("arg_is_item")
                itemPrice = it.getDouble("arg_item_price")
                type = it.getString("arg_type")
                orderDetailID = it.getInt("arg_order_detail_id")
                if (it.containsKey("arg_max")) max = it.getInt("arg_max")
                // Falls back to the app-wide currency when the argument is absent.
                currency = it.getString("arg_currency") ?: GeneralUtils.getCurrency()
            }

            // No found items means the item is being replaced rather than adjusted
            from = if (currentCount <= 0) {
                FROM_REPLACE
            } else {
                FROM_QUANTITY
            }

            // English shows digits as they are with an "x"; any other locale uses "×" and converts
            // the ordered count to Arabic digits first.
            if (LocaleHelper.isEnglish(requireContext())) {
                tvItemDescription.text = String.format("%s x %s", originalCount, itemRef)
            } else {
                tvItemDescription.text = String.format("%s × %s", GeneralUtils.replaceEnglishWithArabicNumbers(originalCount.toString()), itemRef)
            }

            // Stays null, leaving the view blank, if either the price or the context is null.
            tvItemPrice.text = itemPrice?.run { context?.let { GeneralUtils.formatPrice((this).toFloat(),it) } }

            // Only installs the stepper handlers; the first draw happens through setCountValue
            // further down.
            setupCount()

            btnConfirmChanges.setOnClickListener {
                listener?.onDoneClicked(
                    missingQuantity = originalCount - currentCount,
                    orderDetailID = orderDetailID!!
                )

                dismiss()
            }

            btnBack.setOnClickListener { dismiss() }

            // Must run after the click listeners above, because updateReplacementQuantities
            // installs count-specific listeners on the same two buttons and the last one set wins.
            setCountValue()

            // Replace mode asks what quantity was found; quantity mode asks for the updated
            // quantity.
            from?.let {
                if (it == FROM_REPLACE) {
                    tvTitle.text = getString(R.string.replace_item_label)
                    tvSubtitle.text = getString(R.string.what_was_quantity)
                } else if (it == FROM_QUANTITY) {
                    tvTitle.text = getString(R.string.adjust_quantity_of_items)
                    tvSubtitle.text = getString(R.string.updated_quantity)
                }
            } ?: run {
                if (isItem) {
                    tvTitle.text = getString(R.string.item_quantity_change_title)
                    tvSubtitle.text = getString(R.string.item_quantity_change_subtitle)
                } else {
                    tvTitle.text = getString(R.string.addon_quantity_change_title)
                    tvSubtitle.text = getString(R.string.addon_quantity_change_subtitle)
                }
            }

            // Placed after the mode-based titles so that, inside ManageOrderActivity, the replace
            // wording wins whatever the mode.
            if (activity is ManageOrderActivity) {
                tvTitle.text = getString(R.string.replace_item_label)
                tvSubtitle.text = getString(R.string.what_was_quantity)
            }

            // tvClose is never rewired by updateReplacementQuantities, so it always dismisses the
            // dialog; the branch listeners there never call dismiss themselves.
            tvClose.setOnClickListener {
                dismiss()
            }

        }
    }

    /**
     * Subtract stops at 0 and never goes negative. Add stops at max when one is set; for example,
     * with max 3 and currentCount 3, add returns without redrawing.
     */
    private fun setupCount() {
        with(binding) {
            tvSubtractCharge.setOnClickListener {
                if (currentCount == 0) return@setOnClickListener

                currentCount -= 1
                setCountValue()
            }

            tvAddCharge.setOnClickListener {
                max?.let {
                    if (currentCount < it) {
                        currentCount += 1
                    }
                    else return@setOnClickListener
                } ?: run {
                    currentCount += 1
                }

                setCountValue()
            }
        }
    }

    /**
     * Single redraw entry point for both stepper buttons and the initial draw; the count text is
     * localized, while the breakdown values below use plain toString.
     */
    private fun setCountValue() {
        binding.tvCount.text = GeneralUtils.showDigitsByLanguge(currentCount.toString(), requireContext())

        updateReplacementQuantities()
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    private fun updateReplacementQuantities() {
        with(binding) {
            // Found count is at or below the ordered count, so missingQuantity is zero or
            // positive; for example, 5 ordered and 3 found gives 2 missing.
            if (currentCount <= originalCount) {
                val missingQuantity: Int = originalCount - currentCount
                tvQuantityRequestedValue.text = originalCount.toString()
                tvQuantityFoundValue.text = currentCount.toString()
                tvMissingQuantityValue.text = missingQuantity.toString()

                tvLabelCount.visibility = View.INVISIBLE
                // The breakdown container is shown by default here; individual branches hide it
                // again where a breakdown makes no sense.
                containerReplacementValues.visibility = View.VISIBLE

                if (from == FROM_QUANTITY) {
                    // Nothing has changed, so the breakdown is hidden, confirm is disabled and
                    // dimmed, and back is styled gray and reports onGoBack.
                    if (currentCount == originalCount) {
                        tvLabelCount.visibility = View.INVISIBLE
                        btnConfirmChanges.text = getString(R.string.apply_replace_x_items, "0")
                        btnBack.text = getString(R.string.go_back)
                        tvLabelCount.visibility = View.VISIBLE
                        tvLabelCount.text = getString(R.string.no_quantity_changes)
                        tvLabelCount.setTypeface(null, Typeface.ITALIC)
                        containerReplacementValues.visibility = View.INVISIBLE

                        btnBack.gray()
                        btnConfirmChanges.disable()

                        btnBack.setOnClickListener {
                            listener?.onGoBack()
                        }

                        btnConfirmChanges.setOnClickListener {
                            listener?.onApply(newQuantity = currentCount)
                        }
                    } else if (currentCount == 0) {
                        btnBack.text = getString(R.string.remove_item)
                        btnConfirmChanges.text = getString(R.string.remove_item_and_replace, missingQuantity.toString())
                        tvLabelCount.visibility = View.VISIBLE
                        tvLabelCount.text = getString(R.string.nothing_found)
                        tvLabelCount.setTypeface(null, Typeface.ITALIC)

                        btnConfirmChanges.enable()

                        btnBack.setOnClickListener {
                            listener?.onRemoveItem()
                        }

                        btnConfirmChanges.setOnClickListener {
                            listener?.onRemoveItemReplace(
                                missingQuantity = missingQuantity,
                                orderDetailID = orderDetailID!!
                            )
                        }

                        containerReplacementValues.visibility = View.VISIBLE
                    } else if (currentCount > originalCount) {
                        btnConfirmChanges.text = getString(R.string.apply)
                        btnBack.text = getString(R.string.go_back)
                        btnConfirmChanges.enable()
                        btnConfirmChanges.setOnClickListener {
                            listener?.onApply(newQuantity = currentCount)
                        }
                        btnBack.setOnClickListener {
                            listener?.onGoBack()
                        }

                        tvLabelCount.visibility = View.INVISIBLE
                        containerReplacementValues.visibility = View.INVISIBLE
                    } else {
                        // Partial find: with 5 ordered and 3 found, back passes 3 to
                        // onAdjustQuantity and confirm passes 2 to onAdjustQuantityReplace.
                        tvLabelCount.visibility = View.INVISIBLE
                        btnConfirmChanges.text = getString(R.string.adjust_quantity_and_replace, missingQuantity.toString())
                        btnBack.text = getString(R.string.adjust_quantity_to_items, currentCount.toString())

                        btnBack.green()
                        btnConfirmChanges.enable()

                        btnBack.setOnClickListener {
                            listener?.onAdjustQuantity(
                                missingQuantity = currentCount,
                                orderDetailID = orderDetailID!!
                            )
                        }

                        btnConfirmChanges.setOnClickListener {
                            listener?.onAdjustQuantityReplace(
                                missingQuantity = missingQuantity,
                                orderDetailID = orderDetailID!!
                            )
                        }

                        containerReplacementValues.visibility = View.VISIBLE
                    }
                } else if (from == FROM_REPLACE) {
                    // Uses <= 0 rather than == 0, although the subtract handler already keeps the
                    // count at 0 or above.
                    if (currentCount <= 0) {
                        tvLabelCount.visibility = View.VISIBLE
                        tvLabelCount.text = getString(R.string.nothing_found)
                        tvLabelCount.setTypeface(null, Typeface.ITALIC)
                        btnBack.text = getString(R.string.remove_item)
                        btnConfirmChanges.text = getString(R.string.remove_item_and_replace, missingQuantity.toString())

                        btnBack.green()
                        btnConfirmChanges.enable()

                        btnConfirmChanges.setOnClickListener {
                            listener?.onRemoveItemReplace(
                                missingQuantity = missingQuantity,
                                orderDetailID = orderDetailID!!
                            )
                        }

                        btnBack.setOnClickListener { listener?.onRemoveItem() }
                    } else if (currentCount == originalCount) {
                        tvLabelCount.visibility = View.INVISIBLE
                        btnConfirmChanges.text = getString(R.string.apply)
                        btnBack.text = getString(R.string.go_back)
                        tvLabelCount.visibility = View.VISIBLE
                        tvLabelCount.text = getString(R.string.no_quantity_changes)

                        btnBack.gray()
                        btnConfirmChanges.disable()

                        btnBack.setOnClickListener { listener?.onGoBack() }
                        btnConfirmChanges.setOnClickListener { listener?.onApply(currentCount) }
                    } else if (currentCount > originalCount) {
                        btnConfirmChanges.text = getString(R.string.apply)
                        btnBack.text = getString(R.string.go_back)
                        btnConfirmChanges.enable()
                        btnConfirmChanges.setOnClickListener {
                            listener?.onApply(newQuantity = currentCount)
                        }
                        btnBack.setOnClickListener {
                            listener?.onGoBack()
                        }

                        tvLabelCount.visibility = View.INVISIBLE
                        containerReplacementValues.visibility = View.INVISIBLE
                    } else {
                        tvLabelCount.visibility = View.INVISIBLE
                        btnConfirmChanges.text = getString(R.string.adjust_quantity_and_replace, missingQuantity.toString())
                        btnBack.text = getString(R.string.adjust_quantity_to_items, currentCount.toString())

                        btnBack.green()
                        btnConfirmChanges.enable()

                        btnBack.setOnClickListener {
                            listener?.onAdjustQuantity(
                                missingQuantity = currentCount,
                                orderDetailID = orderDetailID!!
                            )
                        }

                        btnConfirmChanges.setOnClickListener {
                            listener?.onAdjustQuantityReplace(
                                missingQuantity = missingQuantity,
                                orderDetailID = orderDetailID!!
                            )
                        }
                    }
                }
            } else {
                // This outer else handles a found count above the ordered count. Only the confirm
                // listener is replaced here, so back keeps whichever listener an earlier draw last
                // gave it.
                if (currentCount == originalCount) {
                    btnConfirmChanges.text = getString(R.string.apply)
                    btnConfirmChanges.disable()

                    btnBack.text = getString(R.string.go_back)

                    containerReplacementValues.visibility = View.INVISIBLE
                } else {
                    btnConfirmChanges.text = getString(R.string.apply)
                    btnConfirmChanges.enable()

                    btnBack.text = getString(R.string.go_back)

                    tvLabelCount.visibility = View.INVISIBLE
                    containerReplacementValues.visibility = View.INVISIBLE

                    btnConfirmChanges.setOnClickListener{
                        listener?.onApply(newQuantity = currentCount)
                    }
                }
            }
        }
    }

    /**
     * Colours set by green and gray stay until the other is called; enable and disable below
     * change only isEnabled and alpha, so a button grayed in one state stays gray after moving to
     * a state that merely enables it.
     */
    private fun CustomButton.green() {
        setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorGreen))
        setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite))
    }

    fun CustomButton.gray() {
        setBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.button_gray_background))
        setTextColor(ContextCompat.getColor(requireContext(),R.color.colorDarkGray))
    }

    /**
     * Dims to 30% opacity as well as blocking clicks; enable restores full opacity.
     */
    fun CustomButton.disable() {
        isEnabled = false
        alpha = 0.3f
    }

    fun CustomButton.enable() {
        isEnabled = true
        alpha = 1f
    }

    /**
     * Drops the binding so the view hierarchy is not held after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Host callbacks. The missingQuantity arguments are computed as ordered minus found, except
     * onAdjustQuantity, which receives the found count; onApply receives the new found count.
     */
    interface OnReplacementQuantityChangeListener {
        fun onGoBack()
        fun onRemoveItem()
        fun onAdjustQuantity(missingQuantity: Int, orderDetailID: Int)
        fun onAdjustQuantityReplace(missingQuantity: Int, orderDetailID: Int)
        fun onRemoveItemReplace(missingQuantity: Int, orderDetailID: Int)
        fun onDoneClicked(missingQuantity: Int, orderDetailID: Int)
        fun onApply(newQuantity: Int)
    }
}
