/*
 * Creates OrderDetailsViewModel instances for Dagger from six dependencies: an order repository,
 * an order wrapper, number masking, a notification manager, printing, and a SavedStateHandle. The
 * factory holds one provider per dependency. get() asks each provider in declaration order and
 * forwards the results to newInstance, which invokes the view model's constructor in the same
 * order. create is a static shortcut for the constructor.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.data.notifications.NotificationManager;
import com.belnotia.totersmerchant.portraitrevamp.numbermasking.NumberMasking;
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  /**
   * Each field is a provider rather than a value, so dependencies resolve on every get() call,
   * with any sharing left to the provider's scoping.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderWrapper> orderWrapperProvider;

  private final Provider<NumberMasking> numberMaskingProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Printing> printingProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailsViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderWrapper> orderWrapperProvider, Provider<NumberMasking> numberMaskingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Printing> printingProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderWrapperProvider = orderWrapperProvider;
    this.numberMaskingProvider = numberMaskingProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.printingProvider = printingProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved in this order: repository,
    // wrapper, masking, notifications, printing, saved state.
    return newInstance(orderRepositoryProvider.get(), orderWrapperProvider.get(), numberMaskingProvider.get(), notificationManagerProvider.get(), printingProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderWrapper> orderWrapperProvider,
      Provider<NumberMasking> numberMaskingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Printing> printingProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailsViewModel_Factory(orderRepositoryProvider, orderWrapperProvider, numberMaskingProvider, notificationManagerProvider, printingProvider, savedStateHandleProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Adding or reordering a dependency requires
   * matching changes here, in create, in this factory's constructor and in get().
   */
  public static OrderDetailsViewModel newInstance(OrderRepository orderRepository,
      OrderWrapper orderWrapper, NumberMasking numberMasking,
      NotificationManager notificationManager, Printing printing,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailsViewModel(orderRepository, orderWrapper, numberMasking, notificationManager, printing, savedStateHandle);
  }
}
