/*
 * Builds AddItemMenuViewModel for Dagger from an AddItemManager, an OrderRepository and a
 * SavedStateHandle. get() resolves the three providers on each call, in that order, and passes
 * them to newInstance, which calls the constructor directly. create() only stores the providers.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemMenuViewModel_Factory implements Factory<AddItemMenuViewModel> {
  private final Provider<AddItemManager> addItemManagerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The SavedStateHandle is resolved on each get() call, so each view model receives whatever
   * handle the provider yields at that moment rather than one cached here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddItemMenuViewModel_Factory(Provider<AddItemManager> addItemManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.addItemManagerProvider = addItemManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddItemMenuViewModel get() {
    return newInstance(addItemManagerProvider.get(), orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AddItemMenuViewModel_Factory create(
      Provider<AddItemManager> addItemManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddItemMenuViewModel_Factory(addItemManagerProvider, orderRepositoryProvider, savedStateHandleProvider);
  }

  public static AddItemMenuViewModel newInstance(AddItemManager addItemManager,
      OrderRepository orderRepository, SavedStateHandle savedStateHandle) {
    // The argument order must follow the view model's constructor: manager, repository, then saved
    // state.
    return new AddItemMenuViewModel(addItemManager, orderRepository, savedStateHandle);
  }
}
