/*
 * Supplies Dagger with OrderDetailAwareViewModel instances. Each get() takes an OrderWrapper and a
 * SavedStateHandle from the held providers and passes them, in that order, to newInstance, which
 * calls the constructor. create builds a factory from two providers, and newInstance lets a caller
 * build the view model from values it already has.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailAwareViewModel_Factory implements Factory<OrderDetailAwareViewModel> {
  /**
   * Kept as providers so no dependency is resolved until get() runs.
   */
  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailAwareViewModel_Factory(Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderWrapperProvider = orderWrapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailAwareViewModel get() {
    return newInstance(orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderDetailAwareViewModel_Factory create(
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailAwareViewModel_Factory(orderWrapperProvider, savedStateHandleProvider);
  }

  public static OrderDetailAwareViewModel newInstance(OrderWrapper orderWrapper,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailAwareViewModel(orderWrapper, savedStateHandle);
  }
}
