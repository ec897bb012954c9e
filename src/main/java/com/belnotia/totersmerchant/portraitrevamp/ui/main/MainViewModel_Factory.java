/*
 * Dagger factory that builds MainViewModel from six providers: the order and store repositories,
 * the network service, user idle detection, the order event emitter and the saved-state handle.
 * The constructor keeps the providers, and get() resolves all six on each call. It passes them to
 * newInstance, which calls the MainViewModel constructor. create offers the same construction as a
 * static call for wiring code.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.main;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetection;
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.repositories.stores.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<UserIdleDetection> userIdleDetectionProvider;

  private final Provider<OrderEventEmitter> orderEventEmitterProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each provider lands in the field of the same name, and create passes them through in this same
   * order.
   */
  public MainViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<UserIdleDetection> userIdleDetectionProvider,
      Provider<OrderEventEmitter> orderEventEmitterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.userIdleDetectionProvider = userIdleDetectionProvider;
    this.orderEventEmitterProvider = orderEventEmitterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right in the order the MainViewModel constructor expects. All
    // six types differ, so a swapped pair fails to compile. A new dependency has to appear here,
    // in create and in newInstance alike.
    return newInstance(orderRepositoryProvider.get(), storeRepositoryProvider.get(), networkServiceProvider.get(), userIdleDetectionProvider.get(), orderEventEmitterProvider.get(), savedStateHandleProvider.get());
  }

  public static MainViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<UserIdleDetection> userIdleDetectionProvider,
      Provider<OrderEventEmitter> orderEventEmitterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainViewModel_Factory(orderRepositoryProvider, storeRepositoryProvider, networkServiceProvider, userIdleDetectionProvider, orderEventEmitterProvider, savedStateHandleProvider);
  }

  public static MainViewModel newInstance(OrderRepository orderRepository,
      StoreRepository storeRepository, NetworkService networkService,
      UserIdleDetection userIdleDetection, OrderEventEmitter orderEventEmitter,
      SavedStateHandle savedStateHandle) {
    // Direct construction with no providers, for callers that already hold every dependency.
    return new MainViewModel(orderRepository, storeRepository, networkService, userIdleDetection, orderEventEmitter, savedStateHandle);
  }
}
