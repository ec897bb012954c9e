/*
 * Declares one injection method that fills a NewOrdersNotificationFragment's injected members.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification;

public interface NewOrdersNotificationFragment_GeneratedInjector {
  void injectNewOrdersNotificationFragment(NewOrdersNotificationFragment newOrdersNotificationFragment);
}
