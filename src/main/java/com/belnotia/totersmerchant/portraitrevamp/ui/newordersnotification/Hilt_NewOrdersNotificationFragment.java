package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewOrdersNotificationFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects NewOrdersNotificationFragment through its own generated injector.
 */
public abstract class Hilt_NewOrdersNotificationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewOrdersNotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewOrdersNotificationFragment_GeneratedInjector) this.generatedComponent()).injectNewOrdersNotificationFragment(UnsafeCasts.<NewOrdersNotificationFragment>unsafeCast(this));
    }
  }
}
