/*
 * Shows an order-item editor as a full-height bottom sheet dialog, with a navigation host for the
 * edit screens and a confirmation fragment placed under it. Edit results set the confirmation
 * mode. If changes exist, the sheet collapses; if not, the dialog is dismissed. Confirmation
 * results either expand the sheet again, or dismiss it, publishing REQUEST_KEY first for confirmed
 * changes. Back presses go through the dialog: with changes made, the first press collapses the
 * sheet and the next one dismisses it; otherwise the nav stack is popped first. The view model's
 * isAnyChangeMade flow drives both the back handling and the mediator's swipe-down check.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.FragmentEditOrderItemNavContainerBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditOrderItemNavContainerFragment: BaseRoundedBottomSheetDialogFragment() {

    lateinit var binding: FragmentEditOrderItemNavContainerBinding

    private val viewModel: EditOrderItemNavContainerViewModel by viewModels()

    private val navHostFragment: NavHostFragment by lazy {
        // Found through childFragmentManager, so this is only valid once the view is inflated;
        // lazy then keeps the same instance.
        childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private val confirmationFragment by lazy {
        EditOrderConfirmationFragment.newInstance(
            EditOrderConfirmationViewModel.Mode.DISCARD,
            arguments?.getInt("orderDetailId") ?: 0
        )
    }

    private val discardOnExpandedCallback = SetDiscardModeWhenExpandedCallback()
    private val advanceCollapseOnBackPressedCallback = AdvanceCollapseOnBackPressedCallback()

    /**
     * This getter reads through navHostFragment on every access rather than storing the
     * controller.
     */
    private val navController get() = navHostFragment.navController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditOrderItemNavContainerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavGraph()
        observeNavRoutes()
        addConfirmationFragment()
        // Pass window insets through unchanged
        binding.root.setOnApplyWindowInsetsListener { _, insets -> insets }
        // Confirmation results come through this fragment's own child manager, while edit results
        // come through the nav host's child manager, where EditOrderItemFragment lives.
        EditOrderConfirmationFragment.observeResult(childFragmentManager, this, ::onConfirmationFragmentResult)
        EditOrderItemFragment.observeResult(navHostFragment.childFragmentManager, this, ::onEditItemFragmentResult)
        val mediator = BottomSheetMediator(
            bottomSheetBehavior,
            binding.navHostFragment,
            binding.fragmentConfirmation,
            binding.constraintLayoutHeader,
            rootCoordinatorLayout
        )
        // Removing before adding stops a repeated onViewCreated on the same behavior from
        // registering the callback twice.
        bottomSheetBehavior.removeBottomSheetCallback(discardOnExpandedCallback)
        bottomSheetBehavior.addBottomSheetCallback(discardOnExpandedCallback)
        binding.imageViewArrow.setOnSafeClickListener {
            requireActivity().onBackPressed()
        }
        // While changes exist, back presses collapse the sheet and the mediator verifies
        // swipe-downs; with no changes, both are turned off.
        collectInViewLifecycleScope(viewModel.isAnyChangeMade) {
            advanceCollapseOnBackPressedCallback.isEnabled = it
            mediator.verifyOnSwipeDown = it
        }
    }

    override fun onStop() {
        // Disabled here so a back press after the fragment stops falls through to nav popping or
        // default dialog handling.
        advanceCollapseOnBackPressedCallback.isEnabled = false
        super.onStop()
    }

    private fun advanceCollapseState() {
        // Any state other than expanded or collapsed, such as dragging or settling, is ignored.
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                dismiss()
            }
        }
    }

    private fun addConfirmationFragment() {
        // The lazy fragment instance outlives the view, so this guard stops it from being added
        // twice.
        if (confirmationFragment.isAdded) return
        childFragmentManager.beginTransaction()
            .add(binding.fragmentConfirmation.id, confirmationFragment)
            .commit()
    }

    private fun removeConfirmationFragment() {
        if (!confirmationFragment.isAdded) return
        childFragmentManager.beginTransaction()
            .remove(confirmationFragment)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        removeConfirmationFragment()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return EditOrderItemDialog(requireContext(), theme)
    }

    private fun onEditItemFragmentResult(result: EditOrderItemFragment.Result) {
        confirmationFragment.setMode(
            when (result) {
                EditOrderItemFragment.Result.CANCEL -> EditOrderConfirmationViewModel.Mode.DISCARD
                EditOrderItemFragment.Result.CONFIRM_CHANGES -> EditOrderConfirmationViewModel.Mode.CONFIRM
            }
        )
        // The sheet collapses only when there are edits to confirm or discard; with none, the
        // dialog closes at once.
        if (viewModel.isAnyChangeMade.value) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            dismiss()
        }
    }

    private fun onConfirmationFragmentResult(result: EditOrderConfirmationFragment.Result) {
        when (result) {
            EditOrderConfirmationFragment.Result.CONFIRMATION_CANCELLED -> {
                // Cancelling the confirmation returns the user to editing.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            EditOrderConfirmationFragment.Result.CONFIRM_CHANGES -> {
                // The empty bundle only signals the parent that changes were confirmed; listeners
                // register through observeResult.
                setFragmentResult(REQUEST_KEY, bundleOf())
                dismiss()
            }
            EditOrderConfirmationFragment.Result.DISCARD_CHANGES -> {
                dismiss()
            }
        }
    }

    private fun observeNavRoutes() {
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            viewModel.onNavDestinationChanged(destination.id)
            // Back collapses the sheet only on the start destination and only with changes made;
            // on deeper screens the dialog pops the nav stack instead.
            advanceCollapseOnBackPressedCallback.isEnabled = viewModel.isAnyChangeMade.value &&
                    destination.id == controller.graph.startDestinationId
        }
    }

    private fun setupNavGraph() {
        // The fragment's arguments, including orderDetailId, are passed on as the graph's start
        // arguments.
        navController.setGraph(R.navigation.edit_order_item_nav_graph, arguments)
    }

    private inner class AdvanceCollapseOnBackPressedCallback : OnBackPressedCallback(true) {
        /**
         * Called directly by EditOrderItemDialog.onBackPressed when isEnabled is true.
         */
        override fun handleOnBackPressed() {
            advanceCollapseState()
        }
    }

    private inner class EditOrderItemDialog(
        context: Context,
        theme: Int
    ): BottomSheetDialog(context, theme) {

        init {
            // Touches outside the sheet do not dismiss it, so unsaved edits are not lost by
            // accident.
            setCanceledOnTouchOutside(false)
            setOnShowListener {
                setupFullHeight()
            }
            // Resize mode lets the window shrink for the keyboard.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        /**
         * Back order: advance the collapse state if enabled, then pop the nav stack, and only
         * dismiss the dialog when there is nothing left to pop.
         */
        override fun onBackPressed() {
            if (advanceCollapseOnBackPressedCallback.isEnabled) {
                advanceCollapseOnBackPressedCallback.handleOnBackPressed()
            }
            else if (!navController.popBackStack()) {
                super.onBackPressed()
            }
        }

        private fun setupFullHeight() {
            // Returns early if the sheet container view is not found.
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) ?: return
            bottomSheet.layoutParams = bottomSheet.layoutParams?.apply {
                height = WindowManager.LayoutParams.MATCH_PARENT
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed and isFitToContents false keep the sheet at full height when it opens.
            behavior.skipCollapsed = true
            behavior.isFitToContents = false
            behavior.maxWidth = -1
        }
    }

    private inner class SetDiscardModeWhenExpandedCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Every return to the expanded state resets the mode to DISCARD, so only the
            // CONFIRM_CHANGES edit result can show a confirm prompt.
            if (newState != BottomSheetBehavior.STATE_EXPANDED) return
            confirmationFragment.setMode(EditOrderConfirmationViewModel.Mode.DISCARD)
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    companion object {

        /**
         * This is built inside the companion object, so it names the companion's class, and both
         * the sender and observeResult share this one constant.
         */
        private val REQUEST_KEY = "${this::class.simpleName}_REQUEST_KEY"

        fun observeResult(fragment: Fragment, listener: (String, Bundle) -> Unit) {
            fragment.setFragmentResultListener(REQUEST_KEY, listener)
        }
    }
}
