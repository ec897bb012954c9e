/*
 * Constructs OrderRepositoryImpl for Dagger from five providers: an event emitter, the network
 * service, two ViewedOrderInteractor sources and a coroutine scope. get() resolves every provider
 * once per call, in constructor order, and forwards the values to newInstance, which calls the
 * constructor directly. create() only stores the providers, so nothing is resolved until get()
 * runs.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders;

import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor;
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  private final Provider<OrderEventEmitter> orderEventEmitterProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ViewedOrderInteractor> viewedOrderInteractorProvider;

  /**
   * This has the same type as viewedOrderInteractorProvider, so the two are told apart only by
   * position. Swapping them in create() or the constructor still compiles but feeds the wrong
   * interactor into the repository.
   */
  private final Provider<ViewedOrderInteractor> removedViewedOrdersInteractorProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public OrderRepositoryImpl_Factory(Provider<OrderEventEmitter> orderEventEmitterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ViewedOrderInteractor> viewedOrderInteractorProvider,
      Provider<ViewedOrderInteractor> removedViewedOrdersInteractorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.orderEventEmitterProvider = orderEventEmitterProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.viewedOrderInteractorProvider = viewedOrderInteractorProvider;
    this.removedViewedOrdersInteractorProvider = removedViewedOrdersInteractorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // The provider calls run left to right before the constructor. A provider that throws stops
    // construction, and the providers after it are not called.
    return newInstance(orderEventEmitterProvider.get(), networkServiceProvider.get(), viewedOrderInteractorProvider.get(), removedViewedOrdersInteractorProvider.get(), applicationScopeProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(
      Provider<OrderEventEmitter> orderEventEmitterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ViewedOrderInteractor> viewedOrderInteractorProvider,
      Provider<ViewedOrderInteractor> removedViewedOrdersInteractorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new OrderRepositoryImpl_Factory(orderEventEmitterProvider, networkServiceProvider, viewedOrderInteractorProvider, removedViewedOrdersInteractorProvider, applicationScopeProvider);
  }

  public static OrderRepositoryImpl newInstance(OrderEventEmitter orderEventEmitter,
      NetworkService networkService, ViewedOrderInteractor viewedOrderInteractor,
      ViewedOrderInteractor removedViewedOrdersInteractor, CoroutineScope applicationScope) {
    // The argument order here must match OrderRepositoryImpl's constructor, with the two
    // interactors passed third and fourth.
    return new OrderRepositoryImpl(orderEventEmitter, networkService, viewedOrderInteractor, removedViewedOrdersInteractor, applicationScope);
  }
}
