/*
 * Yes/no confirmation dialog. The yes button calls the optional listener and then closes the
 * dialog, while the no button and the close label only close it. Nothing is passed in through
 * arguments, and the caller sets the listener after newInstance.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.databinding.DialogRequestMoreShoppersBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class RequestMoreShoppersDialog : BaseDialogFragment() {

    lateinit var binding: DialogRequestMoreShoppersBinding
    var listener: RequestMoreShoppersListener? = null


    companion object {

        fun newInstance(): RequestMoreShoppersDialog {
            return RequestMoreShoppersDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with no parent, so the layout parameters on the XML root are not resolved
        // against a container.
        binding = DialogRequestMoreShoppersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.noBtn.setOnClickListener {
            dismiss()
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }

        binding.yesBtn.setOnClickListener {
            listener?.onOkClicked()
            dismiss()
        }

    }

    interface RequestMoreShoppersListener {
        fun onOkClicked()
    }
}
