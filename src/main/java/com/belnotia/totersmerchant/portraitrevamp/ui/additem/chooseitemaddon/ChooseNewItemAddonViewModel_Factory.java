/*
 * Builds ChooseNewItemAddonViewModel for Dagger from an AddItemManager, an OrderRepository and a
 * SavedStateHandle. These are the same inputs, in the same order, as the add-item menu view
 * model's factory takes. get() resolves all three providers on each call and hands them to
 * newInstance, which calls the constructor. create() only stores the providers.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseNewItemAddonViewModel_Factory implements Factory<ChooseNewItemAddonViewModel> {
  /**
   * The manager is resolved on each get() call. Whether separate view models share one manager
   * depends on how AddItemManager is bound.
   */
  private final Provider<AddItemManager> addItemManagerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseNewItemAddonViewModel_Factory(Provider<AddItemManager> addItemManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.addItemManagerProvider = addItemManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseNewItemAddonViewModel get() {
    return newInstance(addItemManagerProvider.get(), orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseNewItemAddonViewModel_Factory create(
      Provider<AddItemManager> addItemManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseNewItemAddonViewModel_Factory(addItemManagerProvider, orderRepositoryProvider, savedStateHandleProvider);
  }

  public static ChooseNewItemAddonViewModel newInstance(AddItemManager addItemManager,
      OrderRepository orderRepository, SavedStateHandle savedStateHandle) {
    // The constructor order is manager, repository, then saved state. Any change to the view
    // model's parameters needs this call changed to match.
    return new ChooseNewItemAddonViewModel(addItemManager, orderRepository, savedStateHandle);
  }
}
