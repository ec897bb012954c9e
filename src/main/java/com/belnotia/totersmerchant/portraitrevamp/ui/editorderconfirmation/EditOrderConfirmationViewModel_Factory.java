/*
 * Builds EditOrderConfirmationViewModel objects from an order wrapper and a saved-state handle.
 * Each value comes from a provider when get is called. create wraps the providers in a factory,
 * and newInstance builds directly from values the caller already holds.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditOrderConfirmationViewModel_Factory implements Factory<EditOrderConfirmationViewModel> {
  /**
   * Stored unresolved, so no order wrapper is fetched until a view model is requested.
   */
  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditOrderConfirmationViewModel_Factory(Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderWrapperProvider = orderWrapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditOrderConfirmationViewModel get() {
    // Fetches the wrapper and then the saved-state handle, and builds a new view model on every
    // call.
    return newInstance(orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  public static EditOrderConfirmationViewModel_Factory create(
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditOrderConfirmationViewModel_Factory(orderWrapperProvider, savedStateHandleProvider);
  }

  /**
   * Forwards its arguments to the constructor unchanged, with no null checks.
   */
  public static EditOrderConfirmationViewModel newInstance(OrderWrapper orderWrapper,
      SavedStateHandle savedStateHandle) {
    return new EditOrderConfirmationViewModel(orderWrapper, savedStateHandle);
  }
}
