package com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails;

import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ShopperDetailsBottomSheetFragment (Hilt 2.42 shape). BaseBottomSheetDialogFragment already holds the fragment's component manager,
 * so this class only injects ShopperDetailsBottomSheetFragment through its own generated injector.
 */
public abstract class Hilt_ShopperDetailsBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_ShopperDetailsBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopperDetailsBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectShopperDetailsBottomSheetFragment(UnsafeCasts.<ShopperDetailsBottomSheetFragment>unsafeCast(this));
    }
  }
}
