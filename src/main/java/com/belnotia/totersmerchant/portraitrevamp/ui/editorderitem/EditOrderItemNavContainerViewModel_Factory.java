/*
 * Builds EditOrderItemNavContainerViewModel instances for Dagger from four Providers: a
 * replacement builder manager, an edit quantity manager, an order wrapper and a SavedStateHandle.
 * The constructor, or create, only stores the providers. Each get call then resolves all four and
 * passes them to newInstance, which calls the view model constructor. Every get therefore returns
 * a new view model, and any reuse of instances is up to whoever holds this factory.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditOrderItemNavContainerViewModel_Factory implements Factory<EditOrderItemNavContainerViewModel> {
  /**
   * Providers are stored instead of their values, so no dependency is resolved until get runs.
   */
  private final Provider<ReplacementBuilderManager> replacementBuilderManagerProvider;

  private final Provider<EditQuantityManager> editQuantityManagerProvider;

  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditOrderItemNavContainerViewModel_Factory(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<EditQuantityManager> editQuantityManagerProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.replacementBuilderManagerProvider = replacementBuilderManagerProvider;
    this.editQuantityManagerProvider = editQuantityManagerProvider;
    this.orderWrapperProvider = orderWrapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditOrderItemNavContainerViewModel get() {
    // The four values are fetched in the same order as the constructor parameters and are fetched
    // again on every call.
    return newInstance(replacementBuilderManagerProvider.get(), editQuantityManagerProvider.get(), orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching or checks of its own.
   */
  public static EditOrderItemNavContainerViewModel_Factory create(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<EditQuantityManager> editQuantityManagerProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditOrderItemNavContainerViewModel_Factory(replacementBuilderManagerProvider, editQuantityManagerProvider, orderWrapperProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static EditOrderItemNavContainerViewModel newInstance(
      ReplacementBuilderManager replacementBuilderManager, EditQuantityManager editQuantityManager,
      OrderWrapper orderWrapper, SavedStateHandle savedStateHandle) {
    return new EditOrderItemNavContainerViewModel(replacementBuilderManager, editQuantityManager, orderWrapper, savedStateHandle);
  }
}
