package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EditQuantityFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects EditQuantityFragment through its own generated injector.
 */
public abstract class Hilt_EditQuantityFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditQuantityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditQuantityFragment_GeneratedInjector) this.generatedComponent()).injectEditQuantityFragment(UnsafeCasts.<EditQuantityFragment>unsafeCast(this));
    }
  }
}
