package com.belnotia.totersmerchant.portraitrevamp.ui.orders;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of OrdersFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects OrdersFragment through its own generated injector.
 */
public abstract class Hilt_OrdersFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_OrdersFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrdersFragment_GeneratedInjector) this.generatedComponent()).injectOrdersFragment(UnsafeCasts.<OrdersFragment>unsafeCast(this));
    }
  }
}
