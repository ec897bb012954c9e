package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of EditOrderItemFragment (Hilt 2.42 shape). BaseBottomSheetDialogFragment already holds the fragment's component manager,
 * so this class only injects EditOrderItemFragment through its own generated injector.
 */
public abstract class Hilt_EditOrderItemFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_EditOrderItemFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditOrderItemFragment_GeneratedInjector) this.generatedComponent()).injectEditOrderItemFragment(UnsafeCasts.<EditOrderItemFragment>unsafeCast(this));
    }
  }
}
