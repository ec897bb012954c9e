/*
 * Callbacks the presenter drives during a timeslot load: first progress is shown and then hidden,
 * followed by either the loaded days or an error message.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import com.belnotia.totersmerchant.data.model.scheduled.StoreTimeslot;
import com.belnotia.totersmerchant.ui.base.BaseView;

import java.util.List;

public interface SchedulingDatesView extends BaseView {

    void showProgress();

    void hideProgress();

    void showError(String message);

    void updateTimeSlots(List<StoreTimeslot> storeTimeslots);
}
