/*
 * Shows a confirmation panel whose note text and button styles follow the view model's mode, and
 * reports the user's choice to the caller through the FragmentManager fragment-result API. Cancel
 * posts CONFIRMATION_CANCELLED. Confirm posts DISCARD_CHANGES in DISCARD mode, and in CONFIRM mode
 * asks the view model to apply changes. CONFIRM_CHANGES is posted once modificationState leaves
 * Loading. Callers register through observeResult and build instances with newInstance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.FragmentEditOrderConfirmationBinding
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel.Mode
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.applyStyle
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditOrderConfirmationFragment : Hilt_EditOrderConfirmationFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated and every collector rely on it being set before
     * they run.
     */
    private lateinit var binding: FragmentEditOrderConfirmationBinding
    val viewModel: EditOrderConfirmationViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Setting the view lifecycle owner and view model on the binding lets layout expressions
        // observe view model state and stop when the view is destroyed.
        binding = FragmentEditOrderConfirmationBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditOrderConfirmationFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonCancel.setOnSafeClickListener {
            setResult(Result.CONFIRMATION_CANCELLED)
        }
        binding.buttonConfirm.setOnSafeClickListener {
            when (viewModel.mode.value) {
                Mode.CONFIRM -> viewModel.confirmChanges()
                Mode.DISCARD -> setResult(Result.DISCARD_CHANGES)
            }
        }

        // Any finished modification (success or error) closes the confirmation
        collectInViewLifecycleScope(viewModel.modificationState) {
            if(it !is Resource.Loading) setResult(Result.CONFIRM_CHANGES)
        }
        // Each emitted mode redraws both the note and the buttons, so a later setMode switches
        // this same screen between confirm and discard looks.
        collectInViewLifecycleScope(viewModel.mode) { mode ->
            setConfirmationNote(mode)
            setButtonStyles(mode)
        }
        collectAsSnackBar(viewModel.messages)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns the string resource id it applied, e.g. the discard question for Mode.DISCARD.
     */
    @StringRes
    private fun setConfirmationNote(mode: Mode) = binding.textViewConfirmationNote.run {
        val confirmationNoteTextRes = when (mode) {
            Mode.CONFIRM -> R.string.are_you_sure_you_would_like_to_confirm_these_changes
            Mode.DISCARD -> R.string.are_you_sure_you_would_like_to_discard_these_changes
        }
        setText(confirmationNoteTextRes)
        return@run confirmationNoteTextRes
    }

    private fun setButtonStyles(mode: Mode) {
        when (mode) {
            Mode.CONFIRM -> {
                binding.buttonCancel.applyStyle(R.style.Widget_Merchant_Button_Secondary)
                binding.buttonConfirm.applyStyle(R.style.Widget_Merchant_Button_Primary)
                // The tint is set after applyStyle so the confirm button ends up green for saving
                // or red for discarding.
                binding.buttonConfirm.backgroundTintList = ContextCompat
                        .getColorStateList(requireContext(), R.color.colorGreen)
                binding.buttonConfirm.setText(R.string.save_changes)
            }
            Mode.DISCARD -> {
                binding.buttonCancel.applyStyle(R.style.Widget_Merchant_Button_Secondary_Warning)
                binding.buttonConfirm.applyStyle(R.style.Widget_Merchant_Button_Primary_Warning)
                binding.buttonConfirm.backgroundTintList = ContextCompat
                        .getColorStateList(requireContext(), R.color.solidRed)
                binding.buttonConfirm.setText(R.string.discard_changes)
            }
        }
    }

    /**
     * Enum values are Serializable, so bundleOf stores the result as a Serializable that
     * observeResult reads back with getSerializable and a cast.
     */
    private fun setResult(result: Result) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
    }

    fun setMode(mode: Mode) {
        // The view model update waits until the fragment is resumed, so calling this early or
        // while paused only delays the mode change.
        lifecycleScope.launchWhenResumed {
            viewModel.setMode(mode)
        }
    }

    enum class Result {
        CONFIRMATION_CANCELLED,
        DISCARD_CHANGES,
        CONFIRM_CHANGES
    }

    companion object {
        @JvmStatic
        private val REQUEST_KEY = Companion::class.qualifiedName + "_REQUEST"
        @JvmStatic
        private val RESULT_KEY = Companion::class.qualifiedName + "_RESULT"

        fun interface ResultListener {
            fun onResult(result: Result)
        }

        fun observeResult(
                fragmentManager: FragmentManager,
                lifecycleOwner: LifecycleOwner,
                listener: ResultListener
        ) {
            // A new listener for this key on the same FragmentManager replaces the previous one,
            // and results reach it only while lifecycleOwner is at least started.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, bundle ->
                listener.onResult(bundle.getSerializable(RESULT_KEY) as Result)
            }
        }

        fun newInstance(mode: Mode, orderDetailId: Int): EditOrderConfirmationFragment {
            // The mode and order detail id travel as fragment arguments under the keys "mode" and
            // "orderDetailId".
            val bundle = bundleOf("mode" to mode, "orderDetailId" to orderDetailId)
            return EditOrderConfirmationFragment().apply {
                arguments = bundle
            }
        }
    }
}
