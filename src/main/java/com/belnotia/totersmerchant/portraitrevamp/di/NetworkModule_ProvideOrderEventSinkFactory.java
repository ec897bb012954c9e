/*
 * Produces the OrderEventSink by resolving an OrderEventFlowWrapper from its Provider and handing
 * it to NetworkModule.provideOrderEventSink. It takes the same wrapper type as the emitter
 * factory, so the two ends meet only if the wrapper provider returns a shared instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventFlowWrapper;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOrderEventSinkFactory implements Factory<OrderEventSink> {
  private final Provider<OrderEventFlowWrapper> orderEventFlowWrapperProvider;

  public NetworkModule_ProvideOrderEventSinkFactory(
      Provider<OrderEventFlowWrapper> orderEventFlowWrapperProvider) {
    this.orderEventFlowWrapperProvider = orderEventFlowWrapperProvider;
  }

  @Override
  public OrderEventSink get() {
    // Resolves the wrapper on each call, with no caching here.
    return provideOrderEventSink(orderEventFlowWrapperProvider.get());
  }

  public static NetworkModule_ProvideOrderEventSinkFactory create(
      Provider<OrderEventFlowWrapper> orderEventFlowWrapperProvider) {
    return new NetworkModule_ProvideOrderEventSinkFactory(orderEventFlowWrapperProvider);
  }

  public static OrderEventSink provideOrderEventSink(OrderEventFlowWrapper orderEventFlowWrapper) {
    // A null sink from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderEventSink(orderEventFlowWrapper));
  }
}
