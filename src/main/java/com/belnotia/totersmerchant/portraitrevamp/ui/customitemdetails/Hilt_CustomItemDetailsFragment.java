package com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CustomItemDetailsFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects CustomItemDetailsFragment through its own generated injector.
 */
public abstract class Hilt_CustomItemDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CustomItemDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomItemDetailsFragment_GeneratedInjector) this.generatedComponent()).injectCustomItemDetailsFragment(UnsafeCasts.<CustomItemDetailsFragment>unsafeCast(this));
    }
  }
}
