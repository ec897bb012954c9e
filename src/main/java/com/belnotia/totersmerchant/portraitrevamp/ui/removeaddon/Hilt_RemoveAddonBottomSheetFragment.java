package com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon;

import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RemoveAddonBottomSheetFragment (Hilt 2.42 shape). BaseBottomSheetDialogFragment already holds the fragment's component manager,
 * so this class only injects RemoveAddonBottomSheetFragment through its own generated injector.
 */
public abstract class Hilt_RemoveAddonBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_RemoveAddonBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RemoveAddonBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectRemoveAddonBottomSheetFragment(UnsafeCasts.<RemoveAddonBottomSheetFragment>unsafeCast(this));
    }
  }
}
