/*
 * Supplies OrderEventFlowWrapper objects to Dagger by resolving a MutableSharedFlow of OrderEvent
 * from its provider and passing it to the wrapper's constructor. create() builds the factory from
 * a provider, and newInstance() skips the provider when the flow is already in hand.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders;

import com.belnotia.totersmerchant.portraitrevamp.repositories.model.OrderEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class OrderEventFlowWrapper_Factory implements Factory<OrderEventFlowWrapper> {
  private final Provider<MutableSharedFlow<OrderEvent>> _orderEventsProvider;

  public OrderEventFlowWrapper_Factory(
      Provider<MutableSharedFlow<OrderEvent>> _orderEventsProvider) {
    this._orderEventsProvider = _orderEventsProvider;
  }

  @Override
  public OrderEventFlowWrapper get() {
    // The flow is resolved at call time, so whether separate wrappers share one flow depends on
    // how the provider is bound, not on this factory.
    return newInstance(_orderEventsProvider.get());
  }

  public static OrderEventFlowWrapper_Factory create(
      Provider<MutableSharedFlow<OrderEvent>> _orderEventsProvider) {
    return new OrderEventFlowWrapper_Factory(_orderEventsProvider);
  }

  public static OrderEventFlowWrapper newInstance(MutableSharedFlow<OrderEvent> _orderEvents) {
    return new OrderEventFlowWrapper(_orderEvents);
  }
}
