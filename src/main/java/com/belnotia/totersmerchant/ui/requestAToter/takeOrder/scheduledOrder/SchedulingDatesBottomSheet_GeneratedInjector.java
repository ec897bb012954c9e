/*
 * Declares one method that takes a SchedulingDatesBottomSheet so its service field can be
 * injected.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

public interface SchedulingDatesBottomSheet_GeneratedInjector {
  void injectSchedulingDatesBottomSheet(SchedulingDatesBottomSheet schedulingDatesBottomSheet);
}
