package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import java.util.List;

/**
 * Callback the time adapter invokes with the slot strings of the row the user tapped.
 */
public interface SchedulingTimeInterface {

    void onDeliveryTimeSelected(List<String> selectedTime);
}
