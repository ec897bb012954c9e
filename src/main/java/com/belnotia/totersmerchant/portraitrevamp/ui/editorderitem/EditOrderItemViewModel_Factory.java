/*
 * Builds EditOrderItemViewModel instances for Dagger from four Providers: a replacement builder
 * manager, an edit quantity manager, an order wrapper and a SavedStateHandle. The constructor and
 * create only store the providers. Each get call resolves all four and hands them to newInstance,
 * which invokes the view model constructor. As a result, every get yields a new view model, and
 * any sharing is left to the caller.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditOrderItemViewModel_Factory implements Factory<EditOrderItemViewModel> {
  /**
   * Holding Providers instead of values delays resolving the dependencies until get is called.
   */
  private final Provider<ReplacementBuilderManager> replacementBuilderManagerProvider;

  private final Provider<EditQuantityManager> editQuantityManagerProvider;

  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditOrderItemViewModel_Factory(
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
  public EditOrderItemViewModel get() {
    // All four dependencies are requested again on each call, in constructor parameter order.
    return newInstance(replacementBuilderManagerProvider.get(), editQuantityManagerProvider.get(), orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as calling the constructor; no instance is cached here.
   */
  public static EditOrderItemViewModel_Factory create(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<EditQuantityManager> editQuantityManagerProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditOrderItemViewModel_Factory(replacementBuilderManagerProvider, editQuantityManagerProvider, orderWrapperProvider, savedStateHandleProvider);
  }

  /**
   * Creates the view model from already-resolved dependencies, without going through the
   * providers.
   */
  public static EditOrderItemViewModel newInstance(
      ReplacementBuilderManager replacementBuilderManager, EditQuantityManager editQuantityManager,
      OrderWrapper orderWrapper, SavedStateHandle savedStateHandle) {
    return new EditOrderItemViewModel(replacementBuilderManager, editQuantityManager, orderWrapper, savedStateHandle);
  }
}
