/*
 * Creates ChooseReplacementAddonViewModel instances for Dagger from three providers: a
 * ReplacementBuilderManager, an OrderRepository and a SavedStateHandle. get pulls one value from
 * each provider and hands them to newInstance, which calls the constructor. create builds the
 * factory from the providers without resolving any of them.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseReplacementAddonViewModel_Factory implements Factory<ChooseReplacementAddonViewModel> {
  /**
   * Each provider is held unresolved, so its value is looked up only when get runs, and never
   * during construction.
   */
  private final Provider<ReplacementBuilderManager> replacementBuilderManagerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseReplacementAddonViewModel_Factory(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.replacementBuilderManagerProvider = replacementBuilderManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseReplacementAddonViewModel get() {
    // Java evaluates these arguments left to right, so the manager is obtained first, then the
    // repository, then the handle. Every call asks each provider again, and the order must match
    // newInstance's parameters.
    return newInstance(replacementBuilderManagerProvider.get(), orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseReplacementAddonViewModel_Factory create(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseReplacementAddonViewModel_Factory(replacementBuilderManagerProvider, orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller pass already-built dependencies straight to the constructor, skipping the
   * providers entirely.
   */
  public static ChooseReplacementAddonViewModel newInstance(
      ReplacementBuilderManager replacementBuilderManager, OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new ChooseReplacementAddonViewModel(replacementBuilderManager, orderRepository, savedStateHandle);
  }
}
