/*
 * Dialog that shows a printer error message and, when OK is tapped, notifies an optional listener
 * and then closes. The message travels in the fragment arguments set by newInstance, so the
 * framework restores it along with the fragment. The listener is a plain field that the caller
 * sets after creating the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.databinding.PrinterConnectionErrorBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class PrinterConnectionError : BaseDialogFragment() {

    private lateinit var binding: PrinterConnectionErrorBinding
    var listener: PrinterConnectionErrorCallback? = null

    companion object {
        private const val ERROR_MESSAGE = "ERROR_MESSAGE"

        fun newInstance(message: String): PrinterConnectionError {
            val bundle = Bundle()
            bundle.putString(ERROR_MESSAGE, message)

            val dialog = PrinterConnectionError()
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * Returns null when there is no arguments bundle, and otherwise whatever is stored under the
     * key, which may also be null.
     */
    private fun getMessageFromExtra(): String? {
        arguments?.apply {
            return getString(ERROR_MESSAGE)
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrinterConnectionErrorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        // Falls back to empty text when no message was supplied.
        binding.dialogMessageTv.text = getMessageFromExtra() ?: ""
        binding.okBtn.setOnClickListener {
            listener?.onOkayClick()
            dismiss()
        }
    }

    interface PrinterConnectionErrorCallback {
        fun onOkayClick()
    }

}
