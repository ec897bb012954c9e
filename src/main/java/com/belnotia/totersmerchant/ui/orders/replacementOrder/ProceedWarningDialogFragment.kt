/*
 * Shows a warning dialog before item replacements are confirmed for an order. It lists the order
 * lines that carry a replacement strategy and gives ways to reach the customer. newInstance
 * serializes the Orders object to JSON in the arguments, and getExtras parses it back.
 * onViewCreated must run getExtras before initViews and initRecycler, because both read the orders
 * and orderDetails it sets. Call and confirm taps are passed to the listener fields, which the
 * caller assigns after construction; if they are left null, those taps only dismiss or do nothing.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.databinding.DialogFragmentWarningProceedBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.ui.orders.replacementOrder.listing.ProceedWarningAdapter
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.OnSingleClickListener
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton

class ProceedWarningDialogFragment : BaseDialogFragment() {

  private var _binding: DialogFragmentWarningProceedBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, when _binding is null.
   */
  private val binding get() = _binding!!
  var orders: Orders? = null
  var listener: OnConfirmReplacementsListener? = null
  var orderDetails: ArrayList<OrderDetail>? = null
  var adapter: ProceedWarningAdapter? = null

  var maskedNumbersListener: MaskedCallCustomerListener? = null

  interface OnConfirmReplacementsListener {
    fun onConfirmed()
  }

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View {
    _binding = DialogFragmentWarningProceedBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    getExtras()
    initViews()
    initRecycler()
  }

  private fun getExtras() {
    val bundle = arguments
    val gson = Gson()
    orders = gson.fromJson(bundle?.getString(EXTRA_ORDER), Orders::class.java)
    // The list is reset every time the view is created, so rows appended in initRecycler are not
    // duplicated when the view is rebuilt.
    orderDetails = ArrayList()
  }

  private fun initViews() {
    with(binding) {
      tvSubtitle.text = getString(R.string.did_you_already_try_calling, orders?.client?.fullName)
      tvCustomerName.text = orders?.client?.fullName
      // Formatting with %s turns a null phone number into the text "null" instead of a blank.
      tvCustomerPhone.text = String.format("%s", orders?.client?.phoneNumber)
      tvWarning.text = getString(R.string.if_your_proceed, orders?.client?.firstName)

      // OnSingleClickListener with 1600 keeps a burst of taps from triggering more than one call.
      btnCallCustomer.setOnClickListener(object : OnSingleClickListener(1600) {
        override fun onSingleClick(v: View) {
          maskedNumbersListener?.onCustomerClicked()
        }
      })

      btnSecondaryCallCustomer.setOnClickListener(object : OnSingleClickListener(1600) {
        override fun onSingleClick(v: View) {
          maskedNumbersListener?.onSecondaryClicked()
        }
      })
      // Comparing to true treats a null flag as unmasked. When masked, the name and number are
      // hidden and only the call buttons are shown; when unmasked, the reverse.
      val isMasked = MaskingSingleton.isPhoneNumberMasked == true
      tvCustomerName.isVisible = !isMasked
      tvCustomerPhone.isVisible = !isMasked
      btnCallCustomer.isVisible = isMasked

      val hasSecondaryPhone = orders?.hasSecondaryPhoneNumber() == true
      // The secondary call button appears only when numbers are masked and the order also reports
      // a secondary phone.
      btnSecondaryCallCustomer.isVisible = isMasked && hasSecondaryPhone

      tvClose.setOnClickListener { dismiss() }
      btnBack.setOnClickListener { dismiss() }
      // The listener is notified before dismiss, so the caller reacts while the dialog still
      // exists.
      btnConfirmChanges.setOnClickListener {
        listener?.onConfirmed()
        dismiss()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun initRecycler() = with(binding) {
    // A span count of 1 makes the grid a single vertical column.
    val gridLayoutManager = GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
    rvItems.layoutManager = gridLayoutManager
    rvItems.setHasFixedSize(false)
    rvItems.itemAnimator = null
    adapter = ProceedWarningAdapter(imageLoader)
    rvItems.adapter = adapter
    // orders!! throws when the arguments held no order JSON, because parsing a missing string
    // yields null. Only details with a non-null replacement strategy type are kept.
    OrdersHelper.getOrderDetails(orders!!).forEach { orderDetail ->
      if (orderDetail.replacementStrategy?.type != null) {
        orderDetails?.add(orderDetail)
      }
    }
    adapter?.replaceItems(orderDetails!!)
  }

  companion object {
    const val EXTRA_ORDER = "extra_order"

    /**
     * The order travels as a JSON string, so it can be rebuilt from the arguments after the
     * fragment is recreated.
     */
    fun newInstance(orders: Orders): ProceedWarningDialogFragment {
      val fragment = ProceedWarningDialogFragment()
      val bundle = Bundle()
      bundle.putString(EXTRA_ORDER, Gson().toJson(orders))
      fragment.arguments = bundle
      return fragment
    }
  }
}
