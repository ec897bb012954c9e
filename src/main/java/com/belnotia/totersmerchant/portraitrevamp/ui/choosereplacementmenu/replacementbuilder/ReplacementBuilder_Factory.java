/*
 * Creates ReplacementBuilder objects from an order wrapper and an order-detail id. Both values are
 * taken from providers each time get is called. create wraps the providers in a factory, and
 * newInstance constructs a builder directly from values the caller has already resolved.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacementBuilder_Factory implements Factory<ReplacementBuilder> {
  private final Provider<OrderWrapper> orderWrapperProvider;

  /**
   * Held as a boxed Integer provider. get unboxes the value into newInstance's int parameter, so a
   * null from this provider throws NullPointerException.
   */
  private final Provider<Integer> orderDetailIdProvider;

  public ReplacementBuilder_Factory(Provider<OrderWrapper> orderWrapperProvider,
      Provider<Integer> orderDetailIdProvider) {
    this.orderWrapperProvider = orderWrapperProvider;
    this.orderDetailIdProvider = orderDetailIdProvider;
  }

  @Override
  public ReplacementBuilder get() {
    // The wrapper is fetched before the id, and each call builds a separate ReplacementBuilder.
    return newInstance(orderWrapperProvider.get(), orderDetailIdProvider.get());
  }

  public static ReplacementBuilder_Factory create(Provider<OrderWrapper> orderWrapperProvider,
      Provider<Integer> orderDetailIdProvider) {
    return new ReplacementBuilder_Factory(orderWrapperProvider, orderDetailIdProvider);
  }

  /**
   * Takes a primitive int, so the id cannot be null once it reaches the constructor.
   */
  public static ReplacementBuilder newInstance(OrderWrapper orderWrapper, int orderDetailId) {
    return new ReplacementBuilder(orderWrapper, orderDetailId);
  }
}
