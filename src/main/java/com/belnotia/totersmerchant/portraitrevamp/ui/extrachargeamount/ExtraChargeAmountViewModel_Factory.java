/*
 * Dagger factory that creates ExtraChargeAmountViewModel instances from two providers, one for the
 * OrderWrapper and one for the SavedStateHandle. get() resolves both providers and forwards the
 * values to newInstance, which calls the view model constructor. create is the static entry point
 * that wraps the providers in a new factory.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraChargeAmountViewModel_Factory implements Factory<ExtraChargeAmountViewModel> {
  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExtraChargeAmountViewModel_Factory(Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderWrapperProvider = orderWrapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExtraChargeAmountViewModel get() {
    // Both providers are asked on each call, so each view model gets whatever instances the
    // providers return at that moment. The wrapper comes first and the handle second, matching the
    // constructor.
    return newInstance(orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  public static ExtraChargeAmountViewModel_Factory create(
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExtraChargeAmountViewModel_Factory(orderWrapperProvider, savedStateHandleProvider);
  }

  public static ExtraChargeAmountViewModel newInstance(OrderWrapper orderWrapper,
      SavedStateHandle savedStateHandle) {
    return new ExtraChargeAmountViewModel(orderWrapper, savedStateHandle);
  }
}
