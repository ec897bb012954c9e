package com.belnotia.totersmerchant.portraitrevamp.ui.additem;

import com.belnotia.totersmerchant.portraitrevamp.ui.menu.TemplateMenuFragmentPortrait;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AddItemMenuFragment (Hilt 2.42 shape). TemplateMenuFragmentPortrait already holds the fragment's component manager,
 * so this class only injects AddItemMenuFragment through its own generated injector.
 */
public abstract class Hilt_AddItemMenuFragment extends TemplateMenuFragmentPortrait {
  private boolean injected = false;

  Hilt_AddItemMenuFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddItemMenuFragment_GeneratedInjector) this.generatedComponent()).injectAddItemMenuFragment(UnsafeCasts.<AddItemMenuFragment>unsafeCast(this));
    }
  }
}
