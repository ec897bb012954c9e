/*
 * Shows the edit-quantity screen, bound to EditQuantityViewModel through data binding. Cancel pops
 * the back stack. Save calls saveQuantity and then pops. The view model's isQuantityInBounds is
 * collected so the input layout's activated flag tracks out-of-bounds values. A keyboard observer
 * is attached each time the view is created and detached when it is destroyed; while it is
 * attached, the confirmation note and customer info are hidden whenever the keyboard is visible.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.databinding.FragmentEditOrderItemQuantityBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.KeyboardVisibilityObserver
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditQuantityFragment : Hilt_EditQuantityFragment() {

    /**
     * Assigned anew in each onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentEditOrderItemQuantityBinding

    private val viewModel: EditQuantityViewModel by viewModels()

    /**
     * One instance lives for the whole fragment, so every attach in onCreateView is paired with
     * the detach in onDestroyView.
     */
    private val keyboardVisibilityObserver = KeyboardVisibilityObserver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditOrderItemQuantityBinding.inflate(inflater, container, false)
        // Tying binding updates to the view lifecycle stops them once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        keyboardVisibilityObserver.attach(
            activity = requireActivity(),
            rootView = binding.root,
            keyboardVisibilityListener = ::onKeyboardVisibilityChanged,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonCancel.setOnSafeClickListener { findNavController().popBackStack() }
        binding.buttonSaveChanges.setOnSafeClickListener {
            // The quantity is saved before navigating away, so the save happens while this screen
            // is still current.
            viewModel.saveQuantity()
            findNavController().popBackStack()
        }

        collectInViewLifecycleScope(viewModel.isQuantityInBounds) {
            // The flag is activated exactly when the quantity is out of bounds.
            binding.textInputLayoutQuantity.isActivated = !it
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here keeps the listener from touching a binding whose views are gone.
        keyboardVisibilityObserver.detach()
    }

    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        // Both views are hidden while the keyboard is shown and restored when it closes.
        binding.textViewConfirmationNote.isVisible = isVisible.not()
        binding.constraintLayoutCustomerInfo.isVisible = isVisible.not()
    }
}
