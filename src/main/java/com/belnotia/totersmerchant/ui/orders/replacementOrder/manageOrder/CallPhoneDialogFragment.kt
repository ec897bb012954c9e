/*
 * Shows a customer's name and phone number and offers to open the phone dialer with that number.
 * newInstance stores both strings in the arguments, and onViewCreated reads them back, fills the
 * two text views and wires the buttons. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.databinding.DialogFragmentCallPhoneBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class CallPhoneDialogFragment : BaseDialogFragment() {

    private var _binding: DialogFragmentCallPhoneBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentCallPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        val customerName = arguments?.getString(EXTRA_CUSTOMER_NAME)
        val customerPhone = arguments?.getString(EXTRA_CUSTOMER_PHONE)

        tvCustomerName.text = customerName
        tvCustomerPhone.text = customerPhone
        // ACTION_DIAL opens the dialer with the number filled in but places no call. If no app
        // handles it, startActivity throws and the dialog is dismissed instead. After a successful
        // launch the dialog stays open.
        btnOk.setOnClickListener {
            try {
                val intent   = Intent(Intent.ACTION_DIAL)
                intent.data  = Uri.parse("tel:" + customerPhone)
                startActivity(intent)
            } catch (e: Exception) {
                dismiss()
            }
        }
        tvClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val EXTRA_CUSTOMER_NAME = "extra_customer_name"
        const val EXTRA_CUSTOMER_PHONE = "extra_customer_phone"

        /**
         * Takes the phone first and the name second, so callers must keep that order.
         */
        fun newInstance(
            customerPhone: String,
            customerName: String
        ): CallPhoneDialogFragment {
            val fragment = CallPhoneDialogFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CUSTOMER_NAME, customerName)
            bundle.putString(EXTRA_CUSTOMER_PHONE, customerPhone)
            fragment.arguments = bundle
            return fragment
        }
    }
}
