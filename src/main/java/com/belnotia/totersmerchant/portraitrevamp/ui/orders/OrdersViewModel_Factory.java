/*
 * Builds OrdersViewModel instances for Dagger from four providers: an order repository, printing,
 * a notification manager and a SavedStateHandle. The providers are stored once at construction.
 * Each get call asks every provider for a value and passes them to the constructor, so this class
 * keeps no created view model. newInstance does the construction alone and can be used when the
 * four values are already at hand.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.data.notifications.NotificationManager;
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  // Providers are held instead of values so that each dependency is resolved only when get runs.
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Printing> printingProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrdersViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Printing> printingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.printingProvider = printingProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Arguments are evaluated left to right: repository, printing, notifications, then saved
    // state. How long a value lives is decided by its provider, not here.
    return newInstance(orderRepositoryProvider.get(), printingProvider.get(), notificationManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider, Provider<Printing> printingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrdersViewModel_Factory(orderRepositoryProvider, printingProvider, notificationManagerProvider, savedStateHandleProvider);
  }

  public static OrdersViewModel newInstance(OrderRepository orderRepository, Printing printing,
      NotificationManager notificationManager, SavedStateHandle savedStateHandle) {
    return new OrdersViewModel(orderRepository, printing, notificationManager, savedStateHandle);
  }
}
