/*
 * Receives a submitted slot as the UTC timestamp, plus the raw day and time text.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

public interface SchedulingDatesListener {

    void onSetDeliverDateSubmitted(String formattedTime, String day, String time);
}
