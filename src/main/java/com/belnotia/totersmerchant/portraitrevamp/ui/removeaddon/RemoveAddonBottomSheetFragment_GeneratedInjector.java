/*
 * Declares the one method a component uses to inject a RemoveAddonBottomSheetFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon;

public interface RemoveAddonBottomSheetFragment_GeneratedInjector {
  void injectRemoveAddonBottomSheetFragment(
      RemoveAddonBottomSheetFragment removeAddonBottomSheetFragment);
}
