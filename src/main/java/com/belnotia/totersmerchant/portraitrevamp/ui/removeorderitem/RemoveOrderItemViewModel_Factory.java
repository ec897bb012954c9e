/*
 * Builds RemoveOrderItemViewModel instances for Dagger. The factory holds two providers. On each
 * get it pulls an OrderWrapper and a SavedStateHandle from them and passes both to the view model
 * constructor through newInstance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveOrderItemViewModel_Factory implements Factory<RemoveOrderItemViewModel> {
  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RemoveOrderItemViewModel_Factory(Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderWrapperProvider = orderWrapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RemoveOrderItemViewModel get() {
    return newInstance(orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  public static RemoveOrderItemViewModel_Factory create(
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RemoveOrderItemViewModel_Factory(orderWrapperProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without creating
   * a factory.
   */
  public static RemoveOrderItemViewModel newInstance(OrderWrapper orderWrapper,
      SavedStateHandle savedStateHandle) {
    return new RemoveOrderItemViewModel(orderWrapper, savedStateHandle);
  }
}
