/*
 * Hosts a screen whose layout is data-bound to a Hilt-provided ChooseReplacementAddonViewModel and
 * shows that view model's messages as snackbars. Tapping the save button asks the view model to
 * save, then pops the navigation back stack to the edit-order-item destination.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.FragmentChooseReplacementAddonBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseReplacementAddonFragment : BaseFragment() {

    private lateinit var binding: FragmentChooseReplacementAddonBinding

    private val viewModel: ChooseReplacementAddonViewModel by viewModels<ChooseReplacementAddonViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseReplacementAddonBinding.inflate(inflater, container, false)
        // Binding to the view's lifecycle rather than the fragment's means layout observers stop
        // when the view is destroyed, even if the fragment instance lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSaveChanges.setOnClickListener { saveChanges() }
        collectAsSnackBar(viewModel.messages)
    }

    fun saveChanges() {
        viewModel.saveChanges()
        // Runs right after saveChanges() returns. With inclusive false, fragment_edit_order_item
        // stays on top. If that destination is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.fragment_edit_order_item, false)
    }
}
