/*
 * Edits which weekdays and which start and end time apply to one store item, then sends the change
 * to the server. The item arrives as a Gson JSON string in the arguments and is parsed in
 * onViewCreated. Its current availability pre-selects day buttons and fills the two time buttons.
 * Day taps toggle entries in selectedDays and restyle the button. Time pickers keep an API-format
 * string in fromDate/untilDate while the button shows a display format. Confirm hands this state
 * to TimeSlotsPresenter, which answers through the TimeSlotsView methods to show progress, show
 * errors, or notify the listener and dismiss.
 */
package com.belnotia.totersmerchant.ui.menu.timeSlots

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.databinding.DialogFragmentTimeSlotsBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.DateHelper

class TimeSlotsDialogFragment : BaseDialogFragment(), TimeSlotsView {

    /**
     * Set in onViewCreated from the JSON argument, so reading it earlier throws because it is
     * lateinit.
     */
    lateinit var storeItemsDatum: StoreItemsDatum
    /**
     * Start time in API format, later sent as is; it stays null when the item had no start time
     * and the user picked none.
     */
    var fromDate: String? = null
    var untilDate: String? = null
    /**
     * Days currently switched on; since handleDaySelected toggles, a day is listed at most once,
     * in the order it was switched on.
     */
    val selectedDays = arrayListOf<Day>()
    /**
     * Set by the caller; when it is null, a successful update only shows a toast and dismisses.
     */
    var listener: TimeSlotsListener? = null

    lateinit var presenter: TimeSlotsPresenter

    private var _binding: DialogFragmentTimeSlotsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentTimeSlotsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemData = arguments?.getString(ARG_STORE_ITEM)
        // Expects the JSON string that newInstance stores under ARG_STORE_ITEM.
        storeItemsDatum = Gson().fromJson(itemData, StoreItemsDatum::class.java)

        presenter = TimeSlotsPresenter(this, service)

        // bindData reuses the toggle in handleDaySelected, so it needs selectedDays empty here to
        // switch the item's days on rather than off.
        setupDayButtonsClickEvents()
        bindData()
        handleClickEvents()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun bindData() {
        binding.apply {
            // get the available days
            val dayTimeAvailability = storeItemsDatum.getDayTimeAvailability()
            // With no availability data, all days stay off and both times stay unset.
            if (dayTimeAvailability != null) {
                val availableDays: List<String> = dayTimeAvailability.getAvailableDays()
                for (day in Day.values()) {
                    // Matches on the day's strDay string; if the server list holds Monday's
                    // strDay, Monday is toggled on and painted green.
                    if (availableDays.contains(day.strDay)) {
                        handleDaySelected(day)
                    }
                }
            }

            // set from time
            if (dayTimeAvailability != null && dayTimeAvailability.getStartTime().isNotEmpty()) {
                val startTime = DateHelper.parseTimeToUITime(dayTimeAvailability.getStartTime())
                // The raw server value is kept, so confirming without re-picking resends the same
                // time; only the button text is converted.
                fromDate = dayTimeAvailability.getStartTime()
                btnFrom.text = startTime
            }

            // set until time
            if (dayTimeAvailability != null && dayTimeAvailability.getEndTime().isNotEmpty()) {
                val endTime = DateHelper.parseTimeToUITime(dayTimeAvailability.getEndTime())
                untilDate = dayTimeAvailability.getEndTime()
                btnUntil.text = endTime
            }
        }
    }

    private fun handleClickEvents() {
        binding.apply {
            // handle from time pick event
            btnFrom.setOnClickListener { view: View? ->
                // capture the time
                TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
                    val formattedTime = DateHelper.getTime(hourOfDay, minute)
                    // keep the API format and show the picked time
                    fromDate = DateHelper.formatToApiTime(hourOfDay, minute)
                    btnFrom.text = formattedTime
                }, 0, 0, false).show()
            }

            // handle until time pick event
            btnUntil.setOnClickListener { view: View? ->
                // capture the time
                TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
                    val formattedTime = DateHelper.getTime(hourOfDay, minute)
                    // keep the API format and show the picked time
                    untilDate = DateHelper.formatToApiTime(hourOfDay, minute)
                    btnUntil.text = formattedTime
                }, 0, 0, false).show()
            }

            // Sends the current state without checks, even with null times or no days selected.
            btnConfirmChanges.setOnClickListener { view: View? ->
                presenter.updateTimeSlots(
                    storeItemsDatum.getStoreId(),
                    storeItemsDatum.getItemId(),
                    fromDate,
                    untilDate,
                    selectedDays
                )
            }

            // Closes without saving; picked values are dropped.
            btnBack.setOnClickListener { view: View? -> dismiss() }
        }
    }

    private fun setupDayButtonsClickEvents() {
        binding.apply {
            btnMonday.setOnClickListener { view: View? -> handleDaySelected(Day.MONDAY) }
            btnTuesday.setOnClickListener { view: View? -> handleDaySelected(Day.TUESDAY) }
            btnWednesday.setOnClickListener { view: View? -> handleDaySelected(Day.WEDNESDAY) }
            btnThursday.setOnClickListener { view: View? -> handleDaySelected(Day.THURSDAY) }
            btnFriday.setOnClickListener { view: View? -> handleDaySelected(Day.FRIDAY) }
            btnSaturday.setOnClickListener { view: View? -> handleDaySelected(Day.SATURDAY) }
            btnSunday.setOnClickListener { view: View? -> handleDaySelected(Day.SUNDAY) }
        }
    }

    /**
     * Toggle: tapping Monday twice adds it and then removes it, leaving the outline style.
     */
    private fun handleDaySelected(day: Day) {
        if (selectedDays.contains(day)) {
            selectedDays.remove(day)
            setButtonEnabled(day, false)
        } else {
            selectedDays.add(day)
            setButtonEnabled(day, true)
        }
    }

    private fun setButtonEnabled(day: Day, isEnabled: Boolean) {
        binding.apply {
            var view: Button? = null

            when (day) {
                Day.MONDAY -> view = btnMonday
                Day.TUESDAY -> view = btnTuesday
                Day.WEDNESDAY -> view = btnWednesday
                Day.THURSDAY -> view = btnThursday
                Day.FRIDAY -> view = btnFriday
                Day.SATURDAY -> view = btnSaturday
                Day.SUNDAY -> view = btnSunday
            }

            // Selected days get a filled green background with white text; unselected days get a
            // green frame with green text.
            if (isEnabled) {
                view?.setBackgroundResource(R.drawable.button_green_background)
                view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            } else {
                view?.setBackgroundResource(R.drawable.shape_green_frame)
                view?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
            }
        }
    }

    override fun showProgress() {
        binding.apply {
            viewProgress.visibility = View.VISIBLE
            // The buttons are hidden while the request runs, so confirm cannot be tapped again.
            buttonContainers.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        binding.apply {
            viewProgress.visibility = View.GONE
            buttonContainers.visibility = View.VISIBLE
        }
    }

    override fun informItemUpdated(storeItemsDatum: StoreItemsDatum) {
        showToast(R.string.menu_modification_successful)
        // The listener receives the item returned by the server, not the local copy, before the
        // dialog closes.
        listener?.onItemUpdated(storeItemsDatum)
        dismiss()
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic error string.
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is no longer held.
        _binding = null
    }

    interface TimeSlotsListener {
        fun onItemUpdated(storeItemsDatum: StoreItemsDatum)
    }

    companion object {
        const val ARG_STORE_ITEM = "arg_store_item"

        /**
         * Stores the item as JSON in the arguments, so it survives fragment recreation and is
         * parsed back in onViewCreated.
         */
        fun newInstance(storeItem: StoreItemsDatum): TimeSlotsDialogFragment {
            val fragment = TimeSlotsDialogFragment()
            val bundle = Bundle()
            bundle.putString(ARG_STORE_ITEM, Gson().toJson(storeItem))
            fragment.arguments = bundle
            return fragment
        }
    }
}
