/*
 * Dialog offering to call the customer on a main or a secondary number. The numbers travel in the
 * fragment arguments and are only compared here, to decide whether the secondary button is shown.
 * Each call button reports to the caller-set listener and then dismisses; close only dismisses.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.databinding.DialogFragmentMaskedCallPhoneBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.OnSingleClickListener

class MaskedCallPhoneDialogFragment : BaseDialogFragment() {
    private var _binding: DialogFragmentMaskedCallPhoneBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Set by the caller after construction; if it is left null, the call buttons only close the
     * dialog.
     */
    var listener: MaskedCallCustomerListener? = null

    companion object {
        const val EXTRA_CUSTOMER_PHONE = "extra_customer_phone"
        const val EXTRA_SECOND_PHONE = "extra_second_phone"

        /**
         * The numbers go into the arguments Bundle rather than into fields, so the framework
         * restores them if the fragment is recreated.
         */
        fun newInstance(customerPhone: String, secondPhone: String): MaskedCallPhoneDialogFragment {
            val fragment = MaskedCallPhoneDialogFragment()
            val args = Bundle()
            args.putString(EXTRA_CUSTOMER_PHONE, customerPhone)
            args.putString(EXTRA_SECOND_PHONE, secondPhone)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DialogFragmentMaskedCallPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val secondPhone = arguments?.getString(EXTRA_SECOND_PHONE)
        val customerPhone = arguments?.getString(EXTRA_CUSTOMER_PHONE)

        binding.btnCallCustomer.setOnClickListener(object : OnSingleClickListener(1600) {
            override fun onSingleClick(v: View) {
                // The listener is called before dismiss, so the caller acts while the dialog is
                // still attached.
                listener?.onCustomerClicked()
                dismiss()
            }
        })

        // Hidden when both numbers are equal, including when both arguments are missing and both
        // reads give null; for example, the same number passed twice shows only the main button.
        binding.btnSecondaryCallCustomer.visibility = if (secondPhone != customerPhone) View.VISIBLE else View.GONE
        binding.btnSecondaryCallCustomer.setOnClickListener(object : OnSingleClickListener(1600) {
            override fun onSingleClick(v: View) {
                listener?.onSecondaryClicked()
                dismiss()
            }
        })


        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed; later access
        // through binding throws.
        _binding = null
    }
}
