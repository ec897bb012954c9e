/*
 * Declares the method through which dependencies are supplied to a
 * VerificationCodeBottomSheetFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet;

public interface VerificationCodeBottomSheetFragment_GeneratedInjector {
  void injectVerificationCodeBottomSheetFragment(
      VerificationCodeBottomSheetFragment verificationCodeBottomSheetFragment);
}
