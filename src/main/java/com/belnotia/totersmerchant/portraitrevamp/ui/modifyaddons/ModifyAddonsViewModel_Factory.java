/*
 * Dagger factory that builds ModifyAddonsViewModel from three providers: the order repository, the
 * OrderWrapper and the SavedStateHandle. get() resolves all three on each call and passes them to
 * newInstance, which runs the constructor. create wraps the providers in a new factory for wiring
 * code.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyAddonsViewModel_Factory implements Factory<ModifyAddonsViewModel> {
  /**
   * Held as a provider, so the repository is fetched only when get() runs.
   */
  private final Provider<OrderRepository> ordersRepositoryProvider;

  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ModifyAddonsViewModel_Factory(Provider<OrderRepository> ordersRepositoryProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderWrapperProvider = orderWrapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ModifyAddonsViewModel get() {
    // Argument order follows the constructor: the repository first, then the order wrapper, then
    // the saved-state handle.
    return newInstance(ordersRepositoryProvider.get(), orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  public static ModifyAddonsViewModel_Factory create(
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ModifyAddonsViewModel_Factory(ordersRepositoryProvider, orderWrapperProvider, savedStateHandleProvider);
  }

  public static ModifyAddonsViewModel newInstance(OrderRepository ordersRepository,
      OrderWrapper orderWrapper, SavedStateHandle savedStateHandle) {
    // Bypasses providers for callers that already hold all three dependencies.
    return new ModifyAddonsViewModel(ordersRepository, orderWrapper, savedStateHandle);
  }
}
