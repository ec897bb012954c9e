package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon;

import com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.TemplateChooseItemAddonFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ChooseNewItemAddonFragment (Hilt 2.42 shape). TemplateChooseItemAddonFragment already holds the fragment's component manager,
 * so this class only injects ChooseNewItemAddonFragment through its own generated injector.
 */
public abstract class Hilt_ChooseNewItemAddonFragment extends TemplateChooseItemAddonFragment {
  private boolean injected = false;

  Hilt_ChooseNewItemAddonFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChooseNewItemAddonFragment_GeneratedInjector) this.generatedComponent()).injectChooseNewItemAddonFragment(UnsafeCasts.<ChooseNewItemAddonFragment>unsafeCast(this));
    }
  }
}
