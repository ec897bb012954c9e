/*
 * Hilt fills notificationManager on attach through the generated base class. onCreateView then
 * inflates the binding, and onViewCreated fills its texts from the arguments and wires both
 * buttons to the nav controller.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.ordercancelled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.MainNavGraphDirections
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.notifications.NotificationManager
import com.belnotia.totersmerchant.databinding.DialogFragmentOrderCancelledBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells the merchant that an order was cancelled (main_nav_graph's global action, with the
 * arguments orderId, customerName and orderCode). It can be closed or lead to the order, read only.
 */
@AndroidEntryPoint
class OrderCancelledDialogFragment : Hilt_OrderCancelledDialogFragment() {

    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * Assigned in onCreateView; any read before that throws.
     */
    lateinit var binding: DialogFragmentOrderCancelledBinding

    /**
     * Read from the arguments on every access; a missing key yields 0, and missing arguments
     * throw.
     */
    private val orderId get() = requireArguments().getInt("orderId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentOrderCancelledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog shows the cancellation, so its push notification is no longer needed.
        notificationManager.clearDefaultNotification()
        // orEmpty turns a missing argument into empty text rather than the string null.
        val orderCode = requireArguments().getString("orderCode").orEmpty()
        val customerName = requireArguments().getString("customerName").orEmpty()
        binding.textViewTitle.text = getString(R.string.order_cancelled_dialog_title, orderCode)
        // With an empty name and code A12, this passes " (A12)".
        binding.textViewMessage.text = getString(R.string.order_cancelled_dialog_message, "$customerName ($orderCode)")
        binding.buttonClose.setText(R.string.got_it)
        binding.buttonGoToOrder.setText(R.string.go_to_order)
        // Close only dismisses the dialog by popping it off the back stack.
        binding.buttonClose.setOnSafeClickListener { findNavController().popBackStack() }
        binding.buttonGoToOrder.setOnSafeClickListener {
            // Popping first removes this dialog, so going back from order details does not return
            // to it.
            findNavController().popBackStack()
            findNavController().navigate(MainNavGraphDirections.actionGlobalOrderDetails(orderId, true))
        }
    }
}
