/*
 * Declares a single method through which a component injects a PrintOrderBottomSheetFragment
 * instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet;

public interface PrintOrderBottomSheetFragment_GeneratedInjector {
  void injectPrintOrderBottomSheetFragment(
      PrintOrderBottomSheetFragment printOrderBottomSheetFragment);
}
