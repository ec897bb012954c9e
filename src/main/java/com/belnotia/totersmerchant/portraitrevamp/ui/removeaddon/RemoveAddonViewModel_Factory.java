/*
 * Builds RemoveAddonViewModel instances for Dagger from an OrderRepository provider and a
 * SavedStateHandle provider. Each get call asks both providers for a value, repository first, and
 * passes them to newInstance, which just calls the constructor, so no instance is kept.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveAddonViewModel_Factory implements Factory<RemoveAddonViewModel> {
  private final Provider<OrderRepository> ordersRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RemoveAddonViewModel_Factory(Provider<OrderRepository> ordersRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RemoveAddonViewModel get() {
    return newInstance(ordersRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  // Returns a new factory on each call, holding the given providers unchanged.
  public static RemoveAddonViewModel_Factory create(
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RemoveAddonViewModel_Factory(ordersRepositoryProvider, savedStateHandleProvider);
  }

  // Used directly when both values are already resolved, bypassing the providers.
  public static RemoveAddonViewModel newInstance(OrderRepository ordersRepository,
      SavedStateHandle savedStateHandle) {
    return new RemoveAddonViewModel(ordersRepository, savedStateHandle);
  }
}
