/*
 * Shows one addon option's current availability in a dialog, lets the user pick a new state and
 * sends it through AddonAvailabilityPresenter. The option travels as JSON in the fragment
 * arguments: newInstance writes it with Gson and onViewCreated reads it back. Taps on a radio
 * button or its row update selectedItemAvailability through setContainerSelected, and the confirm
 * button passes that value and the option id to presenter.updateAddon. The presenter then calls
 * showProgress and hideProgress, followed by informItemUpdated or showError. The presenter is
 * created in onViewCreated and its onDestroy is called from this fragment's onDestroy.
 */
package com.belnotia.totersmerchant.ui.menu.addons.addonAvailability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.databinding.DialogFragmentItemAvailabilityBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityHelper
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityTime
import com.belnotia.totersmerchant.utils.DateHelper

class AddonAvailabilityDialogFragment : BaseDialogFragment(), AddonAvailabilityView {

    private var _binding: DialogFragmentItemAvailabilityBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * The state chosen in the dialog, or null when no radio button is checked; read by the confirm
     * button.
     */
    var selectedItemAvailability: ItemAvailabilityTime? = null

    var listener: AddonAvailabilityListener? = null

    lateinit var presenter: AddonAvailabilityPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentItemAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = AddonAvailabilityPresenter(this, service)

        // The week option's label names today's weekday, taken from DateHelper.
        binding.tvUnavailableWeek.text = getString(R.string.unavailable_until_next, DateHelper.getTodayDay())

        val arg = arguments?.getString(ARG_ITEM)
        val addonOption = Gson().fromJson(arg, AddonOption::class.java)

        // Works out the option's current state from its isVisible, isAvailable and
        // unavailableUntil fields, so the header shows it before any change is made.
        val storeItemAvailableTime = ItemAvailabilityHelper.getStoreItemAvailableTime(
            addonOption.isVisible, 1, addonOption.isAvailable, addonOption.unavailableUntil)

        if (storeItemAvailableTime != ItemAvailabilityTime.AVAILABLE) {

            binding.tvUnavailableTime.visibility = View.VISIBLE
            binding.tvUnavailableTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))

            // HIDE and UNAVAILABLE get fixed labels; any other non-available result is shown as
            // unavailable until the unavailableUntil date, formatted for the UI language.
            when (storeItemAvailableTime) {
                ItemAvailabilityTime.HIDE -> {
                    binding.tvUnavailableTime.text = getString(R.string.hidden)
                }
                ItemAvailabilityTime.UNAVAILABLE -> {
                    binding.tvUnavailableTime.text = getString(R.string.unavailable)
                }
                else -> {
                    binding.tvUnavailableTime.text =
                        getString(R.string.unavailable_until, DateHelper.parseToUIDateByLanguage(addonOption.unavailableUntil, requireContext()))
                }
            }
        } else {
            // At this point selectedItemAvailability is still null, so the toggle keeps it null
            // and all radio buttons stay unchecked; the Available row is then hidden because the
            // option is already in that state.
            setContainerSelected(null)

            binding.containerAvailable.visibility = View.GONE

            binding.tvUnavailableTime.visibility = View.VISIBLE
            binding.tvUnavailableTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
            binding.tvUnavailableTime.text = getString(R.string.available)
        }

        binding.tvItemDescription.text = addonOption.ref

        // The presenter's onStart has an empty body.
        presenter.onStart()

        setupAvailabilityClicks()

        // The id and the current selection are read on each tap, so the last toggle before
        // confirming is what gets sent.
        binding.btnConfirmChanges.setOnClickListener {
            presenter.updateAddon(addonOption.id, selectedItemAvailability)
        }

        binding.btnBack.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupAvailabilityClicks() {
        binding.apply {
            // Each state is wired to both its radio button and its row container, so a tap
            // anywhere in the row selects it.
            rbAvailable.setOnClickListener { setContainerSelected(ItemAvailabilityTime.AVAILABLE) }
            containerAvailable.setOnClickListener { setContainerSelected(ItemAvailabilityTime.AVAILABLE) }

            rbUnavailableNow.setOnClickListener { setContainerSelected(ItemAvailabilityTime.NOW) }
            containerUnavailableNow.setOnClickListener { setContainerSelected(ItemAvailabilityTime.NOW) }

            rbUnavailableToday.setOnClickListener { setContainerSelected(ItemAvailabilityTime.TODAY) }
            containerUnavailableToday.setOnClickListener { setContainerSelected(ItemAvailabilityTime.TODAY) }

            rbUnavailableWeek.setOnClickListener { setContainerSelected(ItemAvailabilityTime.WEEK) }
            containerUnavailableWeek.setOnClickListener { setContainerSelected(ItemAvailabilityTime.WEEK) }

            rbUnavailableFurtherNotice.setOnClickListener { setContainerSelected(ItemAvailabilityTime.UNAVAILABLE) }
            containerUnavailableFurtherNotice.setOnClickListener { setContainerSelected(ItemAvailabilityTime.UNAVAILABLE) }

            rbUnavailableHide.setOnClickListener { setContainerSelected(ItemAvailabilityTime.HIDE) }
            containerHide.setOnClickListener { setContainerSelected(ItemAvailabilityTime.HIDE) }
        }
    }

    /**
     * Picking the state that is already selected clears it: tapping TODAY gives TODAY, and tapping
     * TODAY again gives null. Every radio button is then recomputed from the field, so at most one
     * stays checked.
     */
    private fun setContainerSelected(position: ItemAvailabilityTime?) {
        selectedItemAvailability = if (selectedItemAvailability == position) null else position

        binding.apply {
            rbAvailable.isChecked = selectedItemAvailability == ItemAvailabilityTime.AVAILABLE
            rbUnavailableNow.isChecked = selectedItemAvailability == ItemAvailabilityTime.NOW
            rbUnavailableToday.isChecked = selectedItemAvailability == ItemAvailabilityTime.TODAY
            rbUnavailableWeek.isChecked = selectedItemAvailability == ItemAvailabilityTime.WEEK
            rbUnavailableFurtherNotice.isChecked = selectedItemAvailability == ItemAvailabilityTime.UNAVAILABLE
            rbUnavailableHide.isChecked = selectedItemAvailability == ItemAvailabilityTime.HIDE
        }
    }

    /**
     * Hides the buttons while the request runs, so confirm cannot be pressed again until
     * hideProgress brings them back.
     */
    override fun showProgress() {
        binding.buttonContainers.visibility = View.GONE
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.buttonContainers.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE
    }

    /**
     * Switches to the success panel and passes the option returned by the server on to the
     * listener.
     */
    override fun informItemUpdated(addonOption: AddonOption) {
        binding.containerChangeAvailability.visibility = View.GONE
        binding.containerSuccess.visibility = View.VISIBLE
        binding.tvDescriptionSuccess.text = addonOption.ref

        binding.btnDismissSuccess.setOnClickListener { dismiss() }

        listener?.onItemAvailabilityChangeSuccess(addonOption)
    }

    override fun showError(message: String?) {
        // A null message from the presenter falls back to the default error text.
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; binding throws until onCreateView runs again.
        _binding = null
    }

    interface AddonAvailabilityListener {
        fun onItemAvailabilityChangeSuccess(addonOption: AddonOption)
    }

    companion object {

        const val ARG_ITEM = "arg_item"

        /**
         * Stores the option as a JSON string under ARG_ITEM, because the arguments bundle is kept
         * when the framework recreates the fragment.
         */
        fun newInstance(addonOption: AddonOption): AddonAvailabilityDialogFragment {

            val fragment = AddonAvailabilityDialogFragment()

            val args = Bundle()

            args.putString(ARG_ITEM, Gson().toJson(addonOption))

            fragment.arguments = args

            return fragment
        }
    }
}
