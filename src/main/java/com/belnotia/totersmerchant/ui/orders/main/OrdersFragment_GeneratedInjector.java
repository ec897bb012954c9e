/*
 * Declares one method that takes an OrdersFragment so its members can be injected.
 */
package com.belnotia.totersmerchant.ui.orders.main;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
