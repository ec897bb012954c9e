/*
 * Shows a dialog that asks to cancel one order and hands the request to a CancelOrderPresenter.
 * newInstance stores the order id in the arguments, and onViewCreated reads it back and builds the
 * presenter with the inherited service. The presenter calls back through the CancelOrderView
 * methods to toggle the loader, show an error toast, or pass success on to the listener. The
 * binding exists only between onCreateView and onDestroyView, and the presenter is released in
 * onDestroy.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogFragmentOrderCancelBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class CancelOrderDialogFragment: BaseDialogFragment(), CancelOrderView {
  private var _binding: DialogFragmentOrderCancelBinding? = null
  /**
   * Throws if read after onDestroyView has cleared the backing field.
   */
  private val binding get() = _binding!!

  /**
   * Assigned in onViewCreated, so it exists only after the view has been created.
   */
  lateinit var presenter: CancelOrderPresenter
  var orderId: Int? = null
  /**
   * Set by the host; if it is null, a successful cancel goes unreported and the dialog stays open.
   */
  var listener: OnCancelOrderListener? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogFragmentOrderCancelBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Null when there are no arguments; Bundle.getInt gives 0 when the key is absent.
    orderId = arguments?.getInt(ARG_ORDER_ID)

    presenter = CancelOrderPresenter(this, service)
    presenter.onStart()

    binding.btnConfirmChanges.setOnClickListener {
      // The non-null assertion throws here if no order id was read.
      presenter.cancelOrder(orderId!!)
    }

    binding.btnBack.setOnClickListener {
      dismiss()
    }
  }

  override fun onDestroy() {
    presenter.onDestroy()
    super.onDestroy()
  }

  override fun showOrderCancelError(message: String?) {
    // Falls back to the default error string when the error has no message.
    showToast(message ?: getString(R.string.default_error_message))
  }

  override fun showOrderCancelLoader() {
    // Hiding the buttons while the request runs keeps confirm and back from being tapped again.
    binding.buttonContainers.visibility = View.GONE
    binding.viewProgress.visibility = View.VISIBLE
  }

  override fun hideOrdersCancelLoader() {
    binding.buttonContainers.visibility = View.VISIBLE
    binding.viewProgress.visibility = View.GONE
  }

  /**
   * Does not dismiss the dialog; the host's listener decides what happens next.
   */
  override fun informOrderCanceled() {
    listener?.onOrderCanceled()
  }

  companion object {
    /**
     * newInstance and onViewCreated must use this same key.
     */
    const val ARG_ORDER_ID = "arg_additional_info"

    fun newInstance(orderId: Int): CancelOrderDialogFragment {
      val fragment = CancelOrderDialogFragment()
      val args = Bundle()
      args.putInt(ARG_ORDER_ID, orderId)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so it is not kept after the view is gone.
    _binding = null
  }
}
