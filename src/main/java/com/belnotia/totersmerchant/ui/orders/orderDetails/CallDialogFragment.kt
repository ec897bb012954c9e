/*
 * Shows a dialog with call, replace and remove actions for one order detail, identified by the ID
 * that newInstance puts in the arguments. Each action button passes that ID to the attached
 * OnCallCustomerListener and then dismisses the dialog. When the arguments mark the item as
 * locked, replace and remove are dimmed and disabled, which leaves only call and close usable. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnotia.totersmerchant.databinding.DialogFragmentCallBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class CallDialogFragment: BaseDialogFragment() {

    companion object {

        const val ARG_ORDER_ID = "extra_order_id"

        const val ARG_IS_LOCKED = "extra_is_locked"

        const val ARG_ORDER_LISTING_ITEM = "extra_order_listing_item"

        const val ARG_MODE = "extra_mode"

        const val MODE_REMOVE = "mode_remove"

        const val MODE_REPLACE = "mode_replace"

        fun newInstance(orderDetailID: Int, isLocked: Boolean): CallDialogFragment {
            return CallDialogFragment().apply {

                val newArgs = Bundle()
                newArgs.putInt(ARG_ORDER_ID, orderDetailID)
                newArgs.putBoolean(ARG_IS_LOCKED, isLocked)
                arguments = newArgs
            }
        }
    }

    private var _binding: DialogFragmentCallBinding? = null
    /**
     * This throws if read outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The host sets this after creation, and it is not kept in the arguments. A recreated dialog
     * therefore has no listener, and its buttons only dismiss.
     */
    var listener: OnCallCustomerListener? = null
    var locked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 for a missing key, so this is null only when there are no arguments at
        // all. In that case none of the action buttons does anything, not even dismiss.
        val orderDetailID = arguments?.getInt(ARG_ORDER_ID)
        locked = arguments?.getBoolean(ARG_IS_LOCKED) ?: false

        // The 30% alpha is only visual; setting isEnabled to false is what stops the click
        // listeners below from firing.
        if(locked) {

            binding.btnRemove.alpha = .3f
            binding.btnReplace.alpha = .3f
            binding.btnRemove.isEnabled = false
            binding.btnReplace.isEnabled = false
        }

        binding.btnReplace.setOnClickListener {

            orderDetailID?.let {
                listener?.onReplaceClicked(it)
                dismiss()
            }
        }

        binding.btnRemove.setOnClickListener {

            orderDetailID?.let {
                listener?.onRemoveClicked(it)
                dismiss()
            }
        }

        binding.btnCall.setOnClickListener {

            orderDetailID?.let {
                listener?.onCallClicked(it)
                dismiss()
            }
        }

        binding.tvClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnCallCustomerListener {

        fun onCallClicked(orderDetailID: Int)

        fun onRemoveClicked(orderDetailID: Int)

        fun onReplaceClicked(orderDetailID: Int)
    }
}
