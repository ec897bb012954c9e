package com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon;

import com.belnotia.totersmerchant.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TemplateChooseItemAddonFragment (Hilt 2.42 shape). BaseFragment already holds the fragment's component manager,
 * so this class only injects TemplateChooseItemAddonFragment through its own generated injector.
 */
public abstract class Hilt_TemplateChooseItemAddonFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TemplateChooseItemAddonFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TemplateChooseItemAddonFragment_GeneratedInjector) this.generatedComponent()).injectTemplateChooseItemAddonFragment(UnsafeCasts.<TemplateChooseItemAddonFragment>unsafeCast(this));
    }
  }
}
