/*
 * Declares a single method through which a component injects an OrdersFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
