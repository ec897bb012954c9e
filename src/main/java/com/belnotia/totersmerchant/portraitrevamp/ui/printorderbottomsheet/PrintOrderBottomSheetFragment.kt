/*
 * Shows a bottom sheet that asks whether to print an order's receipt and reports the answer to the
 * fragment that opened it. The view model's mode flow sets the title, the note and the print
 * button, and a Scheduled mode hides the button and shows a prepare-by time. The cancel button,
 * the arrow and the print button each pop the sheet and post a boolean under REQUEST_KEY, which
 * the caller reads through observeResult.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.FragmentPrintOrderBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.utils.DateHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrintOrderBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY_ORDER_ALREADY_PRINTED"
        private const val PARAM_SHOULD_PRINT = "PARAM_SHOULD_PRINT"

        /**
         * Registers on the caller's parent fragment manager, the same one this sheet's
         * setFragmentResult writes to. If the flag is absent, getBoolean yields false.
         */
        fun observeResult(fragment: Fragment, resultListener: ResultListener) {
            fragment.setFragmentResultListener(REQUEST_KEY) { _, bundle ->
                resultListener.onResult(bundle.getBoolean(PARAM_SHOULD_PRINT))
            }
        }
    }

    interface ResultListener {
        fun onResult(shouldPrint: Boolean)
    }

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: FragmentPrintOrderBinding

    @VisibleForTesting
    val viewModel: PrintOrderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout binds to viewModel through data binding, and the view lifecycle owner keeps
        // the bound values updating while the view exists.
        binding = FragmentPrintOrderBinding.inflate(inflater).apply {
            viewModel = this@PrintOrderBottomSheetFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageViewArrow.setOnSafeClickListener { cancel() }
        binding.buttonCancel.setOnSafeClickListener { cancel() }
        binding.buttonPrint.setOnSafeClickListener { print() }
        collectInViewLifecycleScope(viewModel.mode) { mode ->
            if (mode == null) return@collectInViewLifecycleScope
            binding.textViewNote.text = mode.getNoteText()
            binding.textViewTitle.text = mode.getTitleText()
            binding.buttonPrint.text = mode.getPrimaryButtonText()
            binding.buttonPrint.isVisible = mode.isPrimaryButtonVisible()
        }
        collectAsSnackBar(viewModel.messages)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only the Scheduled branch reads data from the mode, passing prepareBy with the hh:mm a
     * pattern into the note.
     */
    private fun Mode.getNoteText(): String = when (this) {
        is Scheduled -> getString(R.string.description_print_scheduled_order, DateHelper.formatDateTime(requireContext(), prepareBy, "hh:mm a"))
        AlreadyPrinted -> getString(R.string.receipt_already_printed_body)
        CanPrint -> getString(R.string.print_receipt_prompt)
    }

    private fun Mode.getTitleText(): String = when (this) {
        is Scheduled -> getString(R.string.print_receipt)
        AlreadyPrinted -> getString(R.string.print_receipt_again)
        CanPrint -> getString(R.string.question_print_receipt)
    }

    /**
     * The empty label for Scheduled is never shown, because isPrimaryButtonVisible hides the
     * button in that mode.
     */
    private fun Mode.getPrimaryButtonText(): String = when (this) {
        AlreadyPrinted -> getString(R.string.print_again)
        CanPrint -> getString(R.string.print_receipt)
        is Scheduled -> ""
    }

    private fun Mode.isPrimaryButtonVisible(): Boolean = when(this) {
        is Scheduled -> false
        else -> true
    }

    @VisibleForTesting
    fun cancel() {
        // Closes the sheet, then reports shouldPrint = false.
        findNavController().popBackStack()
        setFragmentResult(REQUEST_KEY, bundleOf(PARAM_SHOULD_PRINT to false))
    }

    @VisibleForTesting
    fun print() {
        // Requests the print before closing, then reports shouldPrint = true.
        viewModel.printOrder()
        findNavController().popBackStack()
        setFragmentResult(REQUEST_KEY, bundleOf(PARAM_SHOULD_PRINT to true))
    }

}
