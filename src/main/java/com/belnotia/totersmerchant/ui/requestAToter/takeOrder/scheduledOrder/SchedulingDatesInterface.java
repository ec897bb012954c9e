/*
 * Callback the dates adapter invokes with the StoreTimeslot of the day row the user tapped.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import com.belnotia.totersmerchant.data.model.scheduled.StoreTimeslot;

public interface SchedulingDatesInterface {

    void onDeliveryDaySelected(StoreTimeslot selectedDate);
}
