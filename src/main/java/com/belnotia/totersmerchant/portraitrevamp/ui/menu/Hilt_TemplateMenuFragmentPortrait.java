package com.belnotia.totersmerchant.portraitrevamp.ui.menu;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TemplateMenuFragmentPortrait (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects TemplateMenuFragmentPortrait through its own generated injector.
 */
public abstract class Hilt_TemplateMenuFragmentPortrait extends BaseFragment {
  private boolean injected = false;

  Hilt_TemplateMenuFragmentPortrait() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TemplateMenuFragmentPortrait_GeneratedInjector) this.generatedComponent()).injectTemplateMenuFragmentPortrait(UnsafeCasts.<TemplateMenuFragmentPortrait>unsafeCast(this));
    }
  }
}
