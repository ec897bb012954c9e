/*
 * Builds ChooseReplacementMenuViewModel objects for Dagger. The factory holds three providers and
 * resolves none of them until get is called. Each get then fetches one value from each provider
 * and passes all three to newInstance, which calls the view model constructor. create wraps
 * existing providers in a new factory, and newInstance lets callers that already hold the
 * dependencies skip the providers.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseReplacementMenuViewModel_Factory implements Factory<ChooseReplacementMenuViewModel> {
  /**
   * Kept as a Provider rather than a resolved value, so the manager is fetched only when a view
   * model is actually built.
   */
  private final Provider<ReplacementBuilderManager> replacementBuilderManagerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseReplacementMenuViewModel_Factory(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.replacementBuilderManagerProvider = replacementBuilderManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseReplacementMenuViewModel get() {
    // Each call to get builds a new view model and calls each provider once, in
    // constructor-argument order: manager, repository, then saved state.
    return newInstance(replacementBuilderManagerProvider.get(), orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseReplacementMenuViewModel_Factory create(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on every call; it does not cache or share factory instances.
    return new ChooseReplacementMenuViewModel_Factory(replacementBuilderManagerProvider, orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Shared by get and by direct callers. It passes its arguments straight to the constructor and
   * checks none of them for null.
   */
  public static ChooseReplacementMenuViewModel newInstance(
      ReplacementBuilderManager replacementBuilderManager, OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new ChooseReplacementMenuViewModel(replacementBuilderManager, orderRepository, savedStateHandle);
  }
}
