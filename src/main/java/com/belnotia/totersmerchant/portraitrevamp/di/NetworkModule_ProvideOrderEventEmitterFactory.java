/*
 * Produces the OrderEventEmitter by resolving an OrderEventFlowWrapper from its Provider and
 * passing it to NetworkModule.provideOrderEventEmitter. The wrapper is the only dependency.
 * Whether the emitter and the matching sink share one wrapper depends on how the wrapper binding
 * is scoped, because each get() asks its provider again.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventFlowWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOrderEventEmitterFactory implements Factory<OrderEventEmitter> {
  private final Provider<OrderEventFlowWrapper> orderEventFlowWrapperProvider;

  public NetworkModule_ProvideOrderEventEmitterFactory(
      Provider<OrderEventFlowWrapper> orderEventFlowWrapperProvider) {
    this.orderEventFlowWrapperProvider = orderEventFlowWrapperProvider;
  }

  @Override
  public OrderEventEmitter get() {
    // A fresh provider lookup on every call; nothing is cached in this factory.
    return provideOrderEventEmitter(orderEventFlowWrapperProvider.get());
  }

  public static NetworkModule_ProvideOrderEventEmitterFactory create(
      Provider<OrderEventFlowWrapper> orderEventFlowWrapperProvider) {
    return new NetworkModule_ProvideOrderEventEmitterFactory(orderEventFlowWrapperProvider);
  }

  public static OrderEventEmitter provideOrderEventEmitter(
      OrderEventFlowWrapper orderEventFlowWrapper) {
    // Throws NullPointerException if the module returns null for the emitter.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderEventEmitter(orderEventFlowWrapper));
  }
}
