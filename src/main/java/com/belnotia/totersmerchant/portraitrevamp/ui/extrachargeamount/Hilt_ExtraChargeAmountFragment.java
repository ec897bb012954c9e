package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExtraChargeAmountFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects ExtraChargeAmountFragment through its own generated injector.
 */
public abstract class Hilt_ExtraChargeAmountFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ExtraChargeAmountFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExtraChargeAmountFragment_GeneratedInjector) this.generatedComponent()).injectExtraChargeAmountFragment(UnsafeCasts.<ExtraChargeAmountFragment>unsafeCast(this));
    }
  }
}
