/*
 * Declares one method that injects dependencies into a ChooseUnavailabilityDateBottomSheetFragment
 * instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability;

public interface ChooseUnavailabilityDateBottomSheetFragment_GeneratedInjector {
  void injectChooseUnavailabilityDateBottomSheetFragment(
      ChooseUnavailabilityDateBottomSheetFragment chooseUnavailabilityDateBottomSheetFragment);
}
