/*
 * Builds AddItem for Dagger from an OrderWrapper. get() resolves the wrapper from its provider on
 * each call and passes it to newInstance, which calls the constructor. create() only stores the
 * provider, so the lookup waits until get() runs.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItem_Factory implements Factory<AddItem> {
  private final Provider<OrderWrapper> orderWrapperProvider;

  public AddItem_Factory(Provider<OrderWrapper> orderWrapperProvider) {
    this.orderWrapperProvider = orderWrapperProvider;
  }

  @Override
  public AddItem get() {
    return newInstance(orderWrapperProvider.get());
  }

  public static AddItem_Factory create(Provider<OrderWrapper> orderWrapperProvider) {
    return new AddItem_Factory(orderWrapperProvider);
  }

  public static AddItem newInstance(OrderWrapper orderWrapper) {
    return new AddItem(orderWrapper);
  }
}
