package com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EditOrderConfirmationFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects EditOrderConfirmationFragment through its own generated injector.
 */
public abstract class Hilt_EditOrderConfirmationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditOrderConfirmationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditOrderConfirmationFragment_GeneratedInjector) this.generatedComponent()).injectEditOrderConfirmationFragment(UnsafeCasts.<EditOrderConfirmationFragment>unsafeCast(this));
    }
  }
}
