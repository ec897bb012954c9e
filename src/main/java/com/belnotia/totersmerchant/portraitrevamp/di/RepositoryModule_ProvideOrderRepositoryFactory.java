package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor;
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the OrderRepository from an order event emitter, the network service, two
 * ViewedOrderInteractor instances and an application coroutine scope, all resolved on each get()
 * and passed to provideOrderRepository on a RepositoryModule object. Unlike the NetworkModule
 * factories, it stores a module instance given at construction instead of using a static
 * singleton, so create must be given a non-null module. Both interactor providers have the same
 * type, so their order in every signature is what separates them.
 */
public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  /**
   * The module that provideOrderRepository is called on; passed in by the caller.
   */
  private final RepositoryModule module;

  private final Provider<OrderEventEmitter> orderEventEmitterProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ViewedOrderInteractor> viewedOrderInteractorProvider;

  /**
   * Same type as viewedOrderInteractorProvider; it feeds the removed-order interactor parameter
   * only because of its position.
   */
  private final Provider<ViewedOrderInteractor> removedOrderViewInteractorProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<OrderEventEmitter> orderEventEmitterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ViewedOrderInteractor> viewedOrderInteractorProvider,
      Provider<ViewedOrderInteractor> removedOrderViewInteractorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.orderEventEmitterProvider = orderEventEmitterProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.viewedOrderInteractorProvider = viewedOrderInteractorProvider;
    this.removedOrderViewInteractorProvider = removedOrderViewInteractorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OrderRepository get() {
    // Passes the viewed interactor before the removed one; reversing these two compiles but gives
    // the repository the wrong interactor for each role.
    return provideOrderRepository(module, orderEventEmitterProvider.get(), networkServiceProvider.get(), viewedOrderInteractorProvider.get(), removedOrderViewInteractorProvider.get(), applicationScopeProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      Provider<OrderEventEmitter> orderEventEmitterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ViewedOrderInteractor> viewedOrderInteractorProvider,
      Provider<ViewedOrderInteractor> removedOrderViewInteractorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, orderEventEmitterProvider, networkServiceProvider, viewedOrderInteractorProvider, removedOrderViewInteractorProvider, applicationScopeProvider);
  }

  public static OrderRepository provideOrderRepository(RepositoryModule instance,
      OrderEventEmitter orderEventEmitter, NetworkService networkService,
      ViewedOrderInteractor viewedOrderInteractor,
      ViewedOrderInteractor removedOrderViewInteractor, CoroutineScope applicationScope) {
    // Delegates to the given module instance and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(orderEventEmitter, networkService, viewedOrderInteractor, removedOrderViewInteractor, applicationScope));
  }
}
