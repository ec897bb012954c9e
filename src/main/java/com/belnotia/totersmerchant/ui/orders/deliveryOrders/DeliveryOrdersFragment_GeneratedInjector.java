/*
 * Declares one method that takes a DeliveryOrdersFragment so its members can be injected.
 */
package com.belnotia.totersmerchant.ui.orders.deliveryOrders;

public interface DeliveryOrdersFragment_GeneratedInjector {
  void injectDeliveryOrdersFragment(
      DeliveryOrdersFragment deliveryOrdersFragment);
}
