/*
 * Builds EditQuantityViewModel instances for Dagger from three Providers: an edit quantity
 * manager, an order wrapper and a SavedStateHandle. The providers are stored at construction. Each
 * get call resolves them and forwards them to newInstance, which calls the view model constructor.
 * Every get therefore returns a new view model.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditQuantityViewModel_Factory implements Factory<EditQuantityViewModel> {
  /**
   * Providers are held so that resolution happens per get call rather than at factory
   * construction.
   */
  private final Provider<EditQuantityManager> editQuantityManagerProvider;

  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditQuantityViewModel_Factory(Provider<EditQuantityManager> editQuantityManagerProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.editQuantityManagerProvider = editQuantityManagerProvider;
    this.orderWrapperProvider = orderWrapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditQuantityViewModel get() {
    // Arguments are resolved in constructor parameter order, and they are resolved afresh each
    // time.
    return newInstance(editQuantityManagerProvider.get(), orderWrapperProvider.get(), savedStateHandleProvider.get());
  }

  public static EditQuantityViewModel_Factory create(
      Provider<EditQuantityManager> editQuantityManagerProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditQuantityViewModel_Factory(editQuantityManagerProvider, orderWrapperProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies; create, by contrast, only wraps
   * providers.
   */
  public static EditQuantityViewModel newInstance(EditQuantityManager editQuantityManager,
      OrderWrapper orderWrapper, SavedStateHandle savedStateHandle) {
    return new EditQuantityViewModel(editQuantityManager, orderWrapper, savedStateHandle);
  }
}
