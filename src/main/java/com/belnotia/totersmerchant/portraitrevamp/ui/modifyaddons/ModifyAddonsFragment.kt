/*
 * Hosts the add-on editing screen for an order detail, binding its layout to ModifyAddonsViewModel
 * and routing the user's actions and results back to that view model. Cancel only leaves the
 * screen, while save first calls onConfirmClicked and then pops the back stack. Navigation events
 * and messages from the view model are collected here and turned into navigation calls and
 * snackbars. Results from the remove-addon bottom sheet are forwarded to the view model as removed
 * add-ons.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.databinding.FragmentModifyAddonsBinding
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonBottomSheetFragment
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.ui.base.BaseFragment

class ModifyAddonsFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment, so it lasts across view re-creation.
     */
    private val viewModel: ModifyAddonsViewModel by viewModels()
    private lateinit var binding: FragmentModifyAddonsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here because the fragment framework adds the
        // returned view itself.
        binding = FragmentModifyAddonsBinding.inflate(inflater, container, false).apply {
            viewModel = this@ModifyAddonsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonCancel.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        // onConfirmClicked runs before popBackStack, so the view model handles the save before
        // this screen leaves the stack.
        binding.buttonSaveChanges.setOnSafeClickListener {
            viewModel.onConfirmClicked()
            findNavController().popBackStack()
        }

        // The controller is resolved once here and reused for every navigation event
        val navController = findNavController()
        // Each value emitted by navEvents is passed to navigateSafely on the controller found
        // above.
        collectInViewLifecycleScope(viewModel.navEvents) {
            navController.navigateSafely(it)
        }
        collectAsSnackBar(viewModel.messages)

        // When the bottom sheet reports an add-on as unavailable, its id and new availability go
        // to the view model.
        RemoveAddonBottomSheetFragment.observeResult(
            this,
            object : RemoveAddonBottomSheetFragment.Companion.ResultListener {
                override fun onAddonUnavailable(addonId: Int, availability: Availability) {
                    viewModel.onAddonRemoved(addonId, availability)
                }
            }
        )
    }

}
