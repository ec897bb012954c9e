/*
 * Shows a confirmation dialog before replacements are applied. It displays the customer's contact
 * details, or masked call buttons when phone masking is on. newInstance stores the order as Gson
 * JSON in the arguments bundle. onViewCreated must run getExtras before initViews, because
 * initViews reads orders to fill the customer fields and to decide whether the secondary call
 * button is shown. The host wires maskedNumbersListener and listener before use; while they are
 * null, those buttons do nothing beyond dismissing.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.databinding.DialogFragmentWarning2ProceedBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.listing.ProceedWarningAdapter
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.OnSingleClickListener
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton

class ProceedWarning2DialogFragment : BaseDialogFragment() {
    private var _binding: DialogFragmentWarning2ProceedBinding? = null
    private val binding get() = _binding!!

    var orders: Orders? = null

    var orderDetails: ArrayList<OrderDetail>? = null
    var adapter: ProceedWarningAdapter? = null
    var maskedNumbersListener: MaskedCallCustomerListener? = null
    
    /**
     * Set by the host. Confirm calls onConfirmed on it and then dismisses the dialog.
     */
    var listener: OnConfirmReplacementsListener? = null

    /**
     * Callback that lets the host react when the merchant confirms the replacement changes.
     */
    interface OnConfirmReplacementsListener {
        fun onConfirmed()
    }

    companion object {
        const val EXTRA_ORDER = "extra_order"

        fun newInstance(orders: Orders): ProceedWarning2DialogFragment {
            return ProceedWarning2DialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ORDER, Gson().toJson(orders))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentWarning2ProceedBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViews() {
        binding.apply {
            tvCustomerName.text = orders?.client?.fullName
            tvCustomerPhone.text = "%s".format(orders?.client?.phoneNumber)
            
            // Both call buttons only forward to maskedNumbersListener. They are wrapped in
            // OnSingleClickListener with 1600 as its argument.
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
            // Only an explicit true counts as masked, so a null flag shows the plain name and
            // phone. When masked, the name and phone are hidden and the call button is shown. The
            // secondary call button also requires the order to report a secondary phone number.
            val shouldBeMasked = MaskingSingleton.isPhoneNumberMasked == true
            tvCustomerName.visibility = if (!shouldBeMasked) View.VISIBLE else View.GONE
            tvCustomerPhone.visibility = if (!shouldBeMasked) View.VISIBLE else View.GONE
            btnCallCustomer.visibility = if (shouldBeMasked) View.VISIBLE else View.GONE
            btnSecondaryCallCustomer.visibility =
                if (shouldBeMasked && orders?.hasSecondaryPhoneNumber() == true) View.VISIBLE else View.GONE

            tvClose.setOnClickListener { dismiss() }
            // The listener is notified before dismiss, while the fragment is still attached.
            btnConfirmChanges.setOnClickListener {
                listener?.onConfirmed()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getExtras must come first, because initViews depends on orders being set.
        getExtras()
        initViews()
    }

    private fun getExtras() {
        val bundle = arguments
        // Reads the same EXTRA_ORDER key that newInstance wrote.
        orders = Gson().fromJson(bundle?.getString(EXTRA_ORDER), Orders::class.java)
        orderDetails = ArrayList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is destroyed, so the binding getter is valid only
        // while the view exists.
        _binding = null
    }
}
