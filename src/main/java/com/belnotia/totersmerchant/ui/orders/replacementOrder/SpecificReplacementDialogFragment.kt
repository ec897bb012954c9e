/*
 * Shows the single replacement item proposed for an order line that is short by some quantity, and
 * reports whether the merchant accepts it. newInstance stores a JSON string and the missing
 * quantity in the arguments. getExtra parses the string as an OrderDetail, then initViews takes
 * the first item of its replacement strategy and fills the description, price and replacement row.
 * Confirm reports true and Back reports false, each with the missing quantity, and both dismiss
 * the dialog. If no order line or replacement item is found, the dialog dismisses itself during
 * view setup.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.DialogFragmentSpecificReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper

class SpecificReplacementDialogFragment : BaseDialogFragment() {

  private var _binding: DialogFragmentSpecificReplacementBinding? = null
  private val binding get() = _binding!!
  var replacementItem: Item? = null
  var orderItem: OrderDetail? = null
  var missingQuantity = 0.0
  var itemJson: String? = null
  var listener: OnSpecificReplacementChangeListener? = null

  interface OnSpecificReplacementChangeListener {
    fun OnSpecificConfirmChangeClicked(isConfirmed: Boolean, missingQuantity: Double)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = DialogFragmentSpecificReplacementBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    getExtra()
    initViews()
  }

  private fun getExtra() {
    val bundle = arguments
    val gson = Gson()
    itemJson = bundle?.getString(ARG_ITEM)
    // getDouble returns 0.0 when the key is absent, and the elvis covers null arguments, so the
    // quantity is 0.0 in either case.
    missingQuantity = bundle?.getDouble(MISSING_QUANTITY) ?: 0.0
    // If the string is missing, parsing yields null, and initViews then dismisses.
    orderItem = gson.fromJson(itemJson, OrderDetail::class.java)
  }

  private fun initViews() = with(binding) {
    // A null or empty items list leaves no replacement item, and the dialog dismisses.
    replacementItem = orderItem?.replacementStrategy?.items?.firstOrNull()
    orderItem?.let { item ->
      replacementItem?.let { replacementItem ->
        val measurement = if (item.item.checkAdjustable()) {
          // Adjustable items are shown with their measurement unit, and the unit must not be null
          // here. Other items are shown as a count, truncated by toInt: a missing quantity of 2.7
          // shows as 2.
          GeneralUtils.formatAdjustableItemDoubleMeasurement(missingQuantity, item.item?.measurementUnit!!)
        } else GeneralUtils.formatItemCount(missingQuantity.toInt())

        if (LocaleHelper.isEnglish(requireContext())) {
          tvItemDescription.text = String.format("%s x %s", measurement, item.itemRef)
        } else {
          // Outside English, the digits are converted to Arabic numerals and the × sign is used,
          // padded with spaces.
          tvItemDescription.text = String.format(" %s × %s ", (GeneralUtils.replaceEnglishWithArabicNumbers(measurement)), item.itemRef)
        }
        // itemPrice!! throws if the order line has no price.
        tvItemPrice.text = context?.let { GeneralUtils.formatPrice(item.itemPrice!!.toFloat(), it) }
        containerRowOrderSpecificReplacement.tvTitle.text = replacementItem.ref
        if (replacementItem.image != null) {
          containerRowOrderSpecificReplacement.ivItemImage.visibility = View.VISIBLE
          imageLoader.loadImage(replacementItem.image!!, containerRowOrderSpecificReplacement.ivItemImage)
        }
        // The replacement sub-container of the shared row layout is hidden, so only the item
        // summary is shown.
        containerRowOrderSpecificReplacement.containerReplacement.visibility = View.GONE
        // A null unit price shows as zero. The total and final total both show the unit price
        // alone, without multiplying by any quantity.
        containerRowOrderSpecificReplacement.tvTotal.text = GeneralUtils.formatPrice(replacementItem.unitPrice?.toFloat() ?: 0f, requireContext())
        containerRowOrderSpecificReplacement.tvFinalTotal.text = GeneralUtils.formatPrice(replacementItem.unitPrice?.toFloat() ?: 0f, requireContext())
        // A null, empty or whitespace-only barcode hides the whole barcode block.
        if (replacementItem.barcode.isNullOrBlank()) {
          containerRowOrderSpecificReplacement.containerBarcode.visibility = View.GONE
        } else {
          containerRowOrderSpecificReplacement.containerBarcode.visibility = View.VISIBLE
          containerRowOrderSpecificReplacement.tvBarcode.text = replacementItem.barcode
        }
        // The confirm handler is only attached when both the order line and its replacement item
        // exist.
        btnConfirmChanges.setOnClickListener {
          listener?.OnSpecificConfirmChangeClicked(true, missingQuantity)
          dismiss()
        }
      } ?: dismiss()
    } ?: dismiss()
    // Back is wired on every path, including the ones that have already called dismiss, and it
    // reports false so the caller knows the replacement was declined.
    btnBack.setOnClickListener {
      listener?.OnSpecificConfirmChangeClicked(false, missingQuantity)
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  companion object {
    private const val ARG_ITEM = "arg_item"
    private const val MISSING_QUANTITY = "missing_quantity"

    /**
     * getExtra parses this string as OrderDetail JSON, so callers must pass a serialized
     * OrderDetail here.
     */
    fun newInstance(itemRef: String, missingQuantity: Double): SpecificReplacementDialogFragment {
      val fragment = SpecificReplacementDialogFragment()
      val bundle = Bundle()
      bundle.putString(ARG_ITEM, itemRef)
      bundle.putDouble(MISSING_QUANTITY, missingQuantity)
      fragment.arguments = bundle
      return fragment
    }
  }
}
