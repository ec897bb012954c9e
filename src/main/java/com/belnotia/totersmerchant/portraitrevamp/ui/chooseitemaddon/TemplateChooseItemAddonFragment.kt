/*
 * A base fragment for choosing item addons that inflates the addon screen, keeps its binding for
 * subclasses, and makes the cancel button pop the back stack. onCreateView must run before binding
 * is read.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.databinding.FragmentChooseItemAddonBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class TemplateChooseItemAddonFragment : Hilt_TemplateChooseItemAddonFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentChooseItemAddonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentChooseItemAddonBinding.inflate(inflater, container, false)
        .apply {
            binding = this
            // Ties binding observation to the view's lifecycle rather than the fragment's, so
            // updates stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            recyclerViewAddons.showQuantityDiffs = false
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.buttonCancel) {
            setOnSafeClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
