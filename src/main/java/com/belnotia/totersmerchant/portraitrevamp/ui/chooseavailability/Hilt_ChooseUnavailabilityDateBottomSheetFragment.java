package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability;

import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ChooseUnavailabilityDateBottomSheetFragment (Hilt 2.42 shape). BaseBottomSheetDialogFragment already holds the fragment's component manager,
 * so this class only injects ChooseUnavailabilityDateBottomSheetFragment through its own generated injector.
 */
public abstract class Hilt_ChooseUnavailabilityDateBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_ChooseUnavailabilityDateBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChooseUnavailabilityDateBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectChooseUnavailabilityDateBottomSheetFragment(UnsafeCasts.<ChooseUnavailabilityDateBottomSheetFragment>unsafeCast(this));
    }
  }
}
