/*
 * Shows a bottom sheet where the user picks an unavailability option and, for a timed option, a
 * date, then passes the choice back through the fragment result API. The view model holds the
 * chosen option and whether the date picker is visible, and the views follow those values.
 * Confirming packs the option and date into a bundle under a shared request key. Callers register
 * through observeResult to unpack that bundle into a ResultListener call.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belnotia.totersmerchant.databinding.FragmentChooseUnavailabilityDateBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseUnavailabilityDateBottomSheetFragment : Hilt_ChooseUnavailabilityDateBottomSheetFragment() {

    fun interface ResultListener {

        fun onResult(option: UnavailabilityOption, until: Long)
    }

    private val viewModel: ChooseUnavailabilityDateViewModel by viewModels()

    private lateinit var binding: FragmentChooseUnavailabilityDateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChooseUnavailabilityDateBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both option rows track the one availability value, so at most one of them is selected at
        // a time.
        collectInViewLifecycleScope(viewModel.availability) { option ->
            binding.viewIndefinite.isSelected = option == UnavailabilityOption.INDEFINITE
            binding.viewChooseDate.isSelected = option == UnavailabilityOption.TIMED
        }

        collectInViewLifecycleScope(viewModel.isDatePickerVisible) { visible ->
            binding.viewDatePicker.isVisible = visible
            // Expanding the sheet when the picker appears keeps the picker from being cut off
            // below a collapsed sheet.
            if (visible) bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.imageViewArrow.setOnSafeClickListener { dismiss() }
        binding.buttonConfirm.setOnSafeClickListener { finalizeSelection() }
    }

    private fun finalizeSelection() {
        // With no option chosen yet, confirming does nothing and the sheet stays open.
        val checkedOption = viewModel.availability.value ?: return

        when (checkedOption) {
            UnavailabilityOption.INDEFINITE -> {
                setResult(checkedOption)
                dismiss()
            }

            UnavailabilityOption.TIMED -> {
                // The date is read from the picker only at confirm time, not while the user
                // scrolls it.
                setResult(checkedOption, binding.viewDatePicker.getSelectedDate())
                dismiss()
            }
            else -> {}
        }
    }

    fun setResult(unavailabilityOption: UnavailabilityOption, date: Long? = null) {
        setFragmentResult(REQUEST_KEY, bundleOf(
            OPTION_KEY to unavailabilityOption,
            DATE_KEY to date
        ))
    }

    companion object {

        private const val OPTION_KEY = "OPTION_KEY"
        private const val DATE_KEY = "DATE_KEY"
        /**
         * The key is built from the companion's qualified name, so setResult and observeResult
         * always use the same string.
         */
        private val REQUEST_KEY = "${this::class.qualifiedName}_REQUEST_KEY"

        /**
         * Register this on a fragment that shares this sheet's parent fragment manager, or the
         * result is not delivered to it.
         */
        fun observeResult(fragment: Fragment, listener: ResultListener) {
            fragment.setFragmentResultListener(REQUEST_KEY) { _, bundle ->
                val option = bundle[OPTION_KEY] as UnavailabilityOption
                // For INDEFINITE the stored date is null, so getLong falls back to 0 and the
                // listener gets until = 0.
                val until = bundle.getLong(DATE_KEY)
                listener.onResult(option, until)
            }
        }
    }
}
