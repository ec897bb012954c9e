package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RemoveOrderItemFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects RemoveOrderItemFragment through its own generated injector.
 */
public abstract class Hilt_RemoveOrderItemFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RemoveOrderItemFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RemoveOrderItemFragment_GeneratedInjector) this.generatedComponent()).injectRemoveOrderItemFragment(UnsafeCasts.<RemoveOrderItemFragment>unsafeCast(this));
    }
  }
}
