/*
 * Supplies the OrderEventFlowWrapper that the emitter and sink factories take as input, from
 * NetworkModule.provideOrderEventWrapper with no dependencies; one stateless factory instance
 * serves every request, while each get() calls the module again.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventFlowWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideOrderEventWrapperFactory implements Factory<OrderEventFlowWrapper> {
  @Override
  public OrderEventFlowWrapper get() {
    return provideOrderEventWrapper();
  }

  public static NetworkModule_ProvideOrderEventWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderEventFlowWrapper provideOrderEventWrapper() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderEventWrapper());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access of the holder class, so create() always returns this same object.
     */
    private static final NetworkModule_ProvideOrderEventWrapperFactory INSTANCE = new NetworkModule_ProvideOrderEventWrapperFactory();
  }
}
