/*
 * Bottom sheet that lets the user mark an addon as hidden or unavailable and hands the outcome
 * back to whichever fragment opened it. Picking Hidden in the status picker goes straight to the
 * view model, while picking Unavailable first opens a date sheet whose answer returns as a
 * fragment result and is then passed to the view model. Confirm asks the view model to apply the
 * change. When its final result holds an addon option with an availability, the fragment posts the
 * addon id and new availability under a shared request key and pops itself; callers receive this
 * through observeResult.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.databinding.FragmentRemoveAddonBinding
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.Hidden
import com.belnotia.totersmerchant.portraitrevamp.model.Unavailable
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateBottomSheetFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPicker
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.UnavailabilityOption
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.availability
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveAddonBottomSheetFragment : Hilt_RemoveAddonBottomSheetFragment() {

    private lateinit var binding: FragmentRemoveAddonBinding
    private val viewModel: RemoveAddonViewModel by viewModels()

    companion object {
        // Built from the companion object's qualified class name, so the sender and observeResult
        // use the same key without either side spelling it out.
        private val REQUEST_KEY = this::class.qualifiedName + "_REQUEST_KEY"
        private const val ADDON_ID_KEY = "ADDON_ID_KEY"
        private const val AVAILABILITY_KEY = "AVAILABILITY_KEY"

        // Callers must register this on their own fragment, with the same fragment manager this
        // sheet posts to, or the result is not delivered.
        fun observeResult(fragment: Fragment, listener: ResultListener) {
            fragment.setFragmentResultListener(REQUEST_KEY) { _, bundle ->
                val addonId = bundle.getInt(ADDON_ID_KEY)
                // A result posted by onAddonAvailabilityChanged always carries an availability; a
                // bundle without one would throw here.
                val newAvailability = bundle.getParcelable<Availability>(AVAILABILITY_KEY)!!
                listener.onAddonUnavailable(addonId, newAvailability)
            }
        }

        interface ResultListener {
            fun onAddonUnavailable(addonId: Int, newAvailability: Availability)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than in view setup, so the date sheet's answer is caught
        // even if it arrives before this view is rebuilt.
        ChooseUnavailabilityDateBottomSheetFragment.observeResult(this, object : ChooseUnavailabilityDateBottomSheetFragment.ResultListener {
            override fun onResult(option: UnavailabilityOption, date: Long) {
                this@RemoveAddonBottomSheetFragment.onUnavailabilityChosen(option, date)
            }
        })
    }

    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRemoveAddonBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        viewModel.navEvents.collectInViewLifecycleScope { navController.navigateSafely(it) }

        binding.imageViewArrow.setOnSafeClickListener {
            findNavController().popBackStack()
        }

        // Tapping the note text or the image clicks the checkbox, so the checkbox's own toggle
        // handling runs.
        binding.textViewSwitchNote.setOnSafeClickListener {
            binding.checkBoxChangeAvailability.performClick()
        }

        binding.imageViewMenuItems.setOnSafeClickListener {
            binding.checkBoxChangeAvailability.performClick()
        }

        binding.buttonCancel.setOnSafeClickListener {
            findNavController().popBackStack()
        }

        binding.buttonConfirm.setOnSafeClickListener {
            viewModel.confirmChanges()
        }

        binding.viewOrderItemStatusPicker.statusClickListener = ItemStatusPicker.OnStatusClickListener { status ->
            when (status) {
                // Hidden needs no further input, Unavailable needs a date first, and Available is
                // ignored here.
                Hidden -> viewModel.setSelectedOrderStatus(status)
                is Unavailable -> findNavController().navigate(RemoveAddonBottomSheetFragmentDirections.actionFragmentRemoveAddonToFragmentChooseUnavailability())
                Available -> Unit
            }
        }

        viewModel.finalResult.collectInViewLifecycleScope { result ->
            val availability = result?.valueOrNull()?.addonOption?.availability ?: return@collectInViewLifecycleScope
            val addonId = result?.valueOrNull()?.addonOption?.id!!
            onAddonAvailabilityChanged(addonId, availability)
        }

        viewModel.messages.collectAsSnackBar()

        // Wraps the addon name in quotes followed by a question mark, for example Fries becomes
        // "Fries"?.
        binding.textViewItemName.text = StringBuilder()
            .append("\"")
            .append(viewModel.addonName)
            .append("\"?")
    }

    /**
     * The option is not used; only the date goes into the Unavailable status, and it may be null.
     */
    private fun onUnavailabilityChosen(option: UnavailabilityOption, date: Long?) {
        viewModel.setSelectedOrderStatus(Unavailable(date))
    }

    private fun onAddonAvailabilityChanged(addonId: Int, newAvailability: Availability) {
        val result = bundleOf(
            ADDON_ID_KEY to addonId,
            AVAILABILITY_KEY to newAvailability
        )

        // The result is posted before popping, so the listener set through observeResult receives
        // it once the caller is back on screen.
        setFragmentResult(REQUEST_KEY, result)

        findNavController().popBackStack()
    }
}
