package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet;

import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VerificationCodeBottomSheetFragment (Hilt 2.42 shape). BaseBottomSheetDialogFragment already holds the fragment's component manager,
 * so this class only injects VerificationCodeBottomSheetFragment through its own generated injector.
 */
public abstract class Hilt_VerificationCodeBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_VerificationCodeBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerificationCodeBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectVerificationCodeBottomSheetFragment(UnsafeCasts.<VerificationCodeBottomSheetFragment>unsafeCast(this));
    }
  }
}
