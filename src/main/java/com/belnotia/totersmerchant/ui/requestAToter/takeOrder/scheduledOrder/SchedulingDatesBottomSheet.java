/*
 * Bottom sheet where the user picks a delivery day and then a time slot for one store, and submits
 * the pick as a UTC timestamp. The store id travels through the fragment arguments into onCreate.
 * setupDialog then builds the view, both adapters and the presenter, whose fetch fills the lists
 * through updateTimeSlots. The day and time adapters, the title and the submit button all share
 * selectedDayItem and selectedTimeItem: a tap on a day resets the time choice to that day's first
 * slot. The result only reaches a caller that has set a listener with setListener.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.data.model.scheduled.StoreTimeslot;
import com.belnotia.totersmerchant.databinding.SchedulingDatesBottomSheetBinding;
import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.utils.DateHelper;
import com.belnotia.totersmerchant.utils.OnSingleClickListener;
import com.belnotia.totersmerchant.utils.widgets.CurvedEdgesAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

public class SchedulingDatesBottomSheet extends Hilt_SchedulingDatesBottomSheet implements SchedulingDatesView {

    /**
     * The members injector sets this before setupDialog runs, because the presenter is built with
     * it there.
     */
    @Inject
    Service service;

    private SchedulingDatesListener listener;
    private SchedulingDatesBottomSheetBinding binding;
    private SchedulingTimeAdapter timeAdapter;
    private SchedulingDatesAdapter datesAdapter;
    private SchedulingDatesPresenter presenter;

    private StoreTimeslot selectedDayItem;
    /**
     * One slot is a list of strings; the title and the submit button read only its second entry as
     * the time.
     */
    private List<String> selectedTimeItem;
    /**
     * This stays 0 when the fragment has no arguments.
     */
    private int storeId;

    public static final String EXTRA_STORE_ID = "extra_store_id";

    public SchedulingDatesBottomSheet(){

    }

    /**
     * The id is put in the arguments rather than a field, so onCreate can read it again even when
     * the fragment is recreated through the empty constructor.
     */
    public static SchedulingDatesBottomSheet newInstance(int storeId) {
        SchedulingDatesBottomSheet fragment = new SchedulingDatesBottomSheet();
        Bundle args = new Bundle();
        args.putInt(SchedulingDatesBottomSheet.EXTRA_STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            storeId = args.getInt(EXTRA_STORE_ID);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter clears its pending request and drops its view reference, so a late
        // response cannot reach this fragment after it is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }

    private void setUpRecyclers() {
        binding.rvDays.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvDays.setHasFixedSize(true);
        binding.rvDays.setItemAnimator(new DefaultItemAnimator());

        binding.rvTime.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The time list changes size each time a day is picked, so it is not marked as fixed size.
        binding.rvTime.setHasFixedSize(false);
        binding.rvTime.setItemAnimator(new DefaultItemAnimator());

        timeAdapter = new SchedulingTimeAdapter(selectedTimeItem -> {
            this.selectedTimeItem = selectedTimeItem;
            updateScheduleTitle();
        });

        // addItems resets the time adapter's highlight to row 0, so the first slot is chosen here
        // to match what is shown, and the list is scrolled back to the top.
        datesAdapter = new SchedulingDatesAdapter(selectedDayItem -> {
            List<List<String>> timeslots = selectedDayItem.getTimeslots();
            timeAdapter.addItems(timeslots);
            this.selectedDayItem = selectedDayItem;
            // When the day has no slots, no time item stays chosen.
            if (timeslots != null && timeslots.size() > 0)
                this.selectedTimeItem = timeslots.get(0);
            else
                this.selectedTimeItem = null;
            binding.rvTime.scrollToPosition(0);

            updateScheduleTitle();
        });

        binding.rvDays.setAdapter(datesAdapter);
        binding.rvTime.setAdapter(timeAdapter);
    }

    private void updateScheduleTitle(){
        // The title is set only once a day is chosen. The time shown is the slot's second entry,
        // or empty when no slot is chosen or the slot has fewer than two entries.
        if (selectedDayItem != null) {
            String day = DateHelper.Companion.getScheduledDay(selectedDayItem.getDate(), getContext());
            String scheduledTime = "";
            if (selectedTimeItem != null && selectedTimeItem.size() > 1) {
                scheduledTime = selectedTimeItem.get(1);
            }
            binding.dateTimeSelected.setText(getString(R.string.schedule_time_title, day, scheduledTime));
        }
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The binding must exist before the click listener, the recyclers and the presenter are
        // set up, because showProgress and the fetch results both touch these views.
        binding = SchedulingDatesBottomSheetBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // The root's parent is the sheet container inside a CoordinatorLayout; giving its behavior
        // mCallBack lets a hide close the fragment.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View)binding.getRoot().getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mCallBack);
        }

        binding.setDeliveryTimeBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Without a listener the dialog just closes. Otherwise it closes before the
                // listener is called, and stays open when parsing fails.
                if (listener == null) {
                    dialog.dismiss();
                } else {
                    String dateTime = "";
                    // Without a slot holding a second entry, dateTime stays empty, parsing throws
                    // ParseException, the listener is not called and the dialog stays open.
                    if (selectedTimeItem != null && selectedTimeItem.size() > 1) {
                        // The day text and the slot's second entry are joined by one space, so the
                        // day must already be in dd MMM yyyy form for the parse to succeed.
                        dateTime = selectedDayItem.getDate() + " " + selectedTimeItem.get(1);
                    }

                    // The joined day and time must match this pattern. The slot is local time, as
                    // shown; the output is the API's UTC stamp on a 24-hour clock, e.g. "02:30 PM"
                    // on a device in UTC becomes "14:30:00".
                    SimpleDateFormat initDate = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
                    // Only the output format is set to UTC, while the input is parsed in the
                    // device's default time zone, which shifts the hour by the device's offset.
                    SimpleDateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    formatterDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date parsedString = initDate.parse(dateTime);
                        String formattedString = formatterDate.format(parsedString);
                        dialog.dismiss();
                        // The caller receives both the UTC stamp and the untouched day and time
                        // text, so it can display the local values.
                        listener.onSetDeliverDateSubmitted(formattedString, selectedDayItem.getDate(), selectedTimeItem.get(1));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        setUpRecyclers();

        // The presenter is created last, because onStart at once calls showProgress and later
        // fills both adapters.
        presenter = new SchedulingDatesPresenter(service, this, storeId);
        presenter.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On show, the sheet can be cancelled by a tap outside but cannot be hidden. It starts
        // with an 800 pixel peek height, and any later state change forces it back to expanded.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                final BottomSheetBehavior behaver = BottomSheetBehavior.from(bottomSheet);
                behaver.setHideable(false);
                behaver.setPeekHeight(800);
                behaver.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        behaver.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {

                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public void updateTimeSlots(List<StoreTimeslot> storeTimeslots) {
        // Days are appended. The first day and its first slot are then chosen to match both
        // adapters' row-0 highlight; with no days, the earlier choice and title are left as they
        // were.
        datesAdapter.addAll(storeTimeslots);
        if (storeTimeslots != null && storeTimeslots.size() > 0) {
            StoreTimeslot storeTimeslot = storeTimeslots.get(0);
            timeAdapter.addItems(storeTimeslot.getTimeslots());
            this.selectedDayItem = storeTimeslot;
            List<List<String>> timeslots = storeTimeslot.getTimeslots();
            if (timeslots != null && timeslots.size() > 0) {
                this.selectedTimeItem = timeslots.get(0);
            }
        }

        // For example, a first day holding the slot ["10:00 AM", "11:00 AM"] makes the title show
        // that day with "11:00 AM".
        updateScheduleTitle();
    }

    @Override
    public void showProgress() {
        binding.viewProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.viewProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        // The title is the default error text, the body is the presenter's message, and OK is the
        // only button.
        CurvedEdgesAlertDialog errorDialog = new CurvedEdgesAlertDialog(getActivity(), getString(R.string.default_error_message),
                errorMessage, getString(R.string.action_ok), null, null);
        // requireNonNull throws if the dialog has no window, and the transparent background leaves
        // only the dialog's own layout visible.
        Objects.requireNonNull(errorDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.show();
    }

    /**
     * Callback to hide the BottomSheetDialog fragment
     * if user swipes down to dismiss.
     */
    private BottomSheetBehavior.BottomSheetCallback mCallBack =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Only a move to the hidden state dismisses the fragment; every other state
                    // and every slide is ignored.
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) { /* no-op */ }
            };

    /**
     * Must be called before the submit button is tapped for a result to be delivered; otherwise
     * the button only closes the sheet.
     */
    public void setListener(SchedulingDatesListener listener) {
        this.listener = listener;
    }
}
