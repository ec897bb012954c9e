/*
 * Screen that shows an order item's current availability and lets the user change it before
 * confirming. The layout is bound to the view model, and the view model's availability flow drives
 * the status text and indicator tint. Its navigation events are forwarded to the nav controller.
 * Choosing Hidden updates the view model directly. Choosing Unavailable opens a date picker, whose
 * result comes back through the listener registered in onCreate and is stored as Unavailable with
 * that timestamp. Confirm commits the change and Cancel discards it, and both return to the edit
 * order item screen.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.FragmentRemoveOrderItemBinding
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.Hidden
import com.belnotia.totersmerchant.portraitrevamp.model.Unavailable
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateBottomSheetFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPicker
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.UnavailabilityOption
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.colorRes
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.textRes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveOrderItemFragment : Hilt_RemoveOrderItemFragment() {
    private val viewModel: RemoveOrderItemViewModel by viewModels()
    private lateinit var binding: FragmentRemoveOrderItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result listener is registered in onCreate, so it is tied to the fragment rather than
        // to its view, and it is set up once per fragment instance.
        ChooseUnavailabilityDateBottomSheetFragment.observeResult(this) { option, date ->
            onUnavailabilityChosen(option, date)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemoveOrderItemBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets observable values used in the layout bindings update
        // while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycleScope(viewModel.availability) { availability ->
            setOrderItemAvailabilityIndicator(availability)
        }
        // The controller is looked up once here and reused for every navigation event the view
        // model emits.
        val navController = findNavController()
        collectInViewLifecycleScope(viewModel.navEvents) { navDirections ->
            navController.navigateSafely(navDirections)
        }
        // Both the note text and the image forward to the checkbox's performClick, so tapping them
        // toggles it exactly as a direct tap would, including any click handling attached to the
        // checkbox.
        binding.textViewSwitchNote.setOnSafeClickListener {
            binding.checkBoxChangeAvailability.performClick()
        }
        binding.imageViewMenuItems.setOnSafeClickListener {
            binding.checkBoxChangeAvailability.performClick()
        }
        binding.buttonCancel.setOnSafeClickListener {
            // With inclusive set to false, every destination above the edit order item screen is
            // popped, and that screen stays on top.
            findNavController().popBackStack(R.id.fragment_edit_order_item, false)
        }
        binding.buttonConfirm.setOnSafeClickListener {
            // The view model's confirmChanges runs before the back stack is popped.
            viewModel.confirmChanges()
            findNavController().popBackStack(R.id.fragment_edit_order_item, false)
        }
        binding.viewOrderItemStatusPicker.statusClickListener = ItemStatusPicker.OnStatusClickListener { option ->
            when (option) {
                Hidden -> viewModel.setSelectedOrderStatus(option)
                is Unavailable -> {
                    findNavController().navigate(
                        RemoveOrderItemFragmentDirections.actionFragmentRemoveOrderItemToFragmentChooseUnavailability()
                    )
                }

                // Selecting Available leaves the current selection unchanged.
                Available -> Unit // don't do anything
            }
        }
    }

    private fun onUnavailabilityChosen(option: UnavailabilityOption, unavailableUntil: Long?) {
        // Only the date is used and the chosen option is ignored. A null date is stored as
        // Unavailable(null).
        viewModel.setSelectedOrderStatus(Unavailable(unavailableUntil))
    }

    /**
     * Updates the current status text, its color and the availability indicator tint
     * for the given order item availability.
     * @param orderItemAvailability the order item availability value from the viewmodel's state
     */
    fun setOrderItemAvailabilityIndicator(orderItemAvailability: Availability) {
        with(binding) {
            textViewCurrentStatus.setText(orderItemAvailability.textRes)
            // One resolved color is used for both the text and the indicator tint, so the two
            // always match for a given availability.
            val color = ContextCompat.getColor(requireContext(), orderItemAvailability.colorRes)
            textViewCurrentStatus.setTextColor(color)
            imageViewAvailabilityIndicator.apply {
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
            }
        }
    }

}
