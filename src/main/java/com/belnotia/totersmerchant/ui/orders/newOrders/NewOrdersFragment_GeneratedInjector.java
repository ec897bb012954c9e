/*
 * Declares one method that takes a NewOrdersFragment so its members can be injected.
 */
package com.belnotia.totersmerchant.ui.orders.newOrders;

public interface NewOrdersFragment_GeneratedInjector {
  void injectNewOrdersFragment(NewOrdersFragment newOrdersFragment);
}
