/*
 * Builds PrintOrderViewModel instances for Dagger from providers of an order repository, printing
 * and a SavedStateHandle. The providers are stored at construction. Each get call pulls one value
 * from every provider and hands them to newInstance, which only calls the constructor, so this
 * class keeps no created view model.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.printing.Printing;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrintOrderViewModel_Factory implements Factory<PrintOrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Printing> printingProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PrintOrderViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Printing> printingProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.printingProvider = printingProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PrintOrderViewModel get() {
    // Arguments are evaluated left to right, so the repository is resolved first and saved state
    // last. A provider that throws stops construction before the view model exists.
    return newInstance(orderRepositoryProvider.get(), printingProvider.get(), savedStateHandleProvider.get());
  }

  public static PrintOrderViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider, Provider<Printing> printingProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PrintOrderViewModel_Factory(orderRepositoryProvider, printingProvider, savedStateHandleProvider);
  }

  public static PrintOrderViewModel newInstance(OrderRepository orderRepository, Printing printing,
      SavedStateHandle savedStateHandle) {
    return new PrintOrderViewModel(orderRepository, printing, savedStateHandle);
  }
}
