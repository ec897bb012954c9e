/*
 * Declares one method that injects dependencies into a BaseBottomSheetDialogFragment instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.base;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(
      BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
