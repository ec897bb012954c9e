/*
 * Confirmation dialog shown when an item or add-on cannot be found, letting the merchant confirm
 * its removal. newInstance packs the item, price, currency and customer data into the arguments.
 * onViewCreated unpacks them into the fields, picks the title by isItem, formats the description
 * for the current locale, and fills in the customer details and price. Confirm notifies the
 * listener and then dismisses, while back and close only dismiss.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.deleteItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogFragmentApplyDeleteBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper

class DeleteApplyToDialogFragment: BaseDialogFragment() {
  private var _binding: DialogFragmentApplyDeleteBinding? = null
  private val binding get() = _binding!!

  /**
   * Defaults to true and is overwritten from the arguments in onViewCreated.
   */
  var isItem = true
  var currency: String? = null
  var itemCount: String? = null
  var itemPrice: Double? = null
  var itemRef: String? = null
  var customerName: String? = null
  var customerPhoneNumber: String? = null
  var hasSecondaryPhoneNumber: Boolean = false
  var listener: OnApplyDialogListener? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogFragmentApplyDeleteBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    arguments?.let {
      isItem = it.getBoolean(ARG_IS_ITEM)
      itemRef = it.getString(ARG_ITEM_REF)
      itemCount = it.getString(ARG_ITEM_COUNT)
      customerName = it.getString(ARG_CUSTOMER_NAME)
      // The phone argument must be present because of the non-null assertion; it is reformatted
      // for the app language.
      customerPhoneNumber = GeneralUtils.showPhoneNumberByLanguage(it.getString(ARG_CUSTOMER_PHONE_NUMBER)!!, requireContext())
      // These literal keys must match the ones written in newInstance exactly, including case.
      hasSecondaryPhoneNumber = it.getBoolean("arg_HAS_secondary_phone")
      // Bundle.getDouble gives 0.0 when the key is absent.
      itemPrice = it.getDouble("arg_item_price")
      // Uses GeneralUtils.getCurrency() when no currency was passed.
      currency = it.getString("arg_currency") ?: GeneralUtils.getCurrency()
    }

    // isItem chooses between the item-not-found and addon-not-found title and subtitle strings.
    if (isItem) {
      binding.tvTitle.text = getString(R.string.item_not_found)
      binding.tvSubtitle.text = getString(R.string.dialog_delete_item_subtitle)
    } else {
      binding.tvTitle.text = getString(R.string.addon_not_found)
      binding.tvSubtitle.text = getString(R.string.dialog_delete_addon_subtitle)
    }

    // In English, count "2" and ref "Burger" give "2 x Burger"; otherwise the count digits are
    // converted by GeneralUtils and joined with "×", padded with spaces.
    if (LocaleHelper.isEnglish(requireContext())) {
      binding.tvItemDescription.text = String.format("%s x %s", itemCount, itemRef)
    } else {
      binding.tvItemDescription.text = String.format(" %s × %s ", GeneralUtils.replaceEnglishWithArabicNumbers(itemCount.toString()), itemRef)
    }

    // ViewBinding makes this container and its views nullable, so these lines do nothing when the
    // layout lacks them.
    binding.containerUserDelete?.apply {
      tvCustomerName?.text = customerName
      tvCustomerPhoneNumber?.text = customerPhoneNumber
    }

    // The price is copied into a non-null local before the lambda, then converted to Float for
    // formatPrice; if context is null, the text is set to null.
    val price = itemPrice!!
    binding.tvItemPrice.text = context?.let { GeneralUtils.formatPrice(price.toFloat(), it) }

    binding.btnConfirmChanges.setOnClickListener {
      // The listener is called before dismiss, so the host gets the callback while the dialog is
      // still attached.
      listener?.onApplyChangesClicked()
      dismiss()
    }

    binding.btnBack.setOnClickListener {
      dismiss()
    }

    binding.tvClose.setOnClickListener {
      dismiss()
    }
  }

  companion object {
    const val ARG_IS_ITEM = "arg_is_item"
    const val ARG_ITEM_REF = "arg_item_ref"
    const val ARG_ITEM_COUNT = "arg_item_count"
    const val ARG_CUSTOMER_NAME = "arg_customer_name"
    const val ARG_CUSTOMER_PHONE_NUMBER = "arg_customer_phone"

    /**
     * Builds the dialog with all display values in its arguments, so onViewCreated reads them from
     * the Bundle.
     */
    fun newInstance(isItem: Boolean, itemPrice: Double, currency: String, itemRef: String, itemCount: String,
                    customerName: String, phoneNumber: String, hasSecondaryNumber: Boolean): DeleteApplyToDialogFragment {
      val fragment = DeleteApplyToDialogFragment()
      val args = Bundle()
      args.putBoolean(ARG_IS_ITEM, isItem)
      args.putString(ARG_ITEM_REF, itemRef)
      args.putString("arg_currency", currency)
      args.putDouble("arg_item_price", itemPrice)
      args.putString(ARG_ITEM_COUNT, itemCount)
      args.putString(ARG_CUSTOMER_NAME, customerName)
      args.putString(ARG_CUSTOMER_PHONE_NUMBER, phoneNumber)
      args.putBoolean("arg_HAS_secondary_phone", hasSecondaryNumber)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Implemented by the host to receive the confirm tap.
   */
  interface OnApplyDialogListener {
    fun onApplyChangesClicked()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding once the view is destroyed.
    _binding = null
  }
}
