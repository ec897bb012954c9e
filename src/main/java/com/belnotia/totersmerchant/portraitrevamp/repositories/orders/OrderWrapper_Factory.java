/*
 * Builds OrderWrapper for Dagger from an OrderRepository and a CoroutineScope. get() resolves both
 * providers on each call, repository first, and passes them to newInstance. create() stores the
 * providers without resolving them, and newInstance() builds a wrapper from values already in
 * hand.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderWrapper_Factory implements Factory<OrderWrapper> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OrderWrapper_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OrderWrapper get() {
    // Each call constructs a new OrderWrapper, because this factory keeps no cached instance.
    return newInstance(orderRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static OrderWrapper_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OrderWrapper_Factory(orderRepositoryProvider, coroutineScopeProvider);
  }

  public static OrderWrapper newInstance(OrderRepository orderRepository,
      CoroutineScope coroutineScope) {
    return new OrderWrapper(orderRepository, coroutineScope);
  }
}
