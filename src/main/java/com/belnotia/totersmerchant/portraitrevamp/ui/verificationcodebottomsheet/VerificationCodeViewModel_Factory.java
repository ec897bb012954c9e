package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.numbermasking.NumberMasking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces VerificationCodeViewModel objects for Dagger. It holds providers for NumberMasking and
 * SavedStateHandle. On each get it reads both and passes them, in constructor order, to
 * newInstance.
 */
public final class VerificationCodeViewModel_Factory implements Factory<VerificationCodeViewModel> {
  private final Provider<NumberMasking> numberMaskingProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerificationCodeViewModel_Factory(Provider<NumberMasking> numberMaskingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.numberMaskingProvider = numberMaskingProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    return newInstance(numberMaskingProvider.get(), savedStateHandleProvider.get());
  }

  public static VerificationCodeViewModel_Factory create(
      Provider<NumberMasking> numberMaskingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerificationCodeViewModel_Factory(numberMaskingProvider, savedStateHandleProvider);
  }

  /**
   * Static, letting callers that already have a NumberMasking and a SavedStateHandle build the
   * view model directly.
   */
  public static VerificationCodeViewModel newInstance(NumberMasking numberMasking,
      SavedStateHandle savedStateHandle) {
    return new VerificationCodeViewModel(numberMasking, savedStateHandle);
  }
}
