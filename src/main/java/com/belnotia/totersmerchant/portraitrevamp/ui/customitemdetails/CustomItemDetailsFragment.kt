/*
 * Shows the form for a custom item's name, price and quantity, bound two-way to
 * CustomItemDetailsViewModel. Cancel goes back one screen. Save tells the view model to commit,
 * then returns to the edit-order-item screen.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.FragmentCustomItemDetailsBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomItemDetailsFragment : Hilt_CustomItemDetailsFragment() {
    private val viewModel: CustomItemDetailsViewModel by viewModels()
    /**
     * Set only in onCreateView, so touching it earlier throws.
     */
    private lateinit var binding: FragmentCustomItemDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomItemDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties the bound flows to the view's lifecycle, so updates stop when the view is destroyed
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonCancel.setOnSafeClickListener {
            findNavController().popBackStack()
        }

        binding.buttonSaveChanges.setOnSafeClickListener {
            viewModel.saveChanges()
            // saveChanges runs first so the edit screen sees the committed item. With inclusive
            // false, every destination above fragment_edit_order_item is removed, including this
            // one, and that screen stays.
            findNavController().popBackStack(R.id.fragment_edit_order_item, false)
        }

        // Appends the currency from GeneralUtils after the price field.
        binding.textInputLayoutItemPrice.suffixText = GeneralUtils.getCurrency()
    }
}
