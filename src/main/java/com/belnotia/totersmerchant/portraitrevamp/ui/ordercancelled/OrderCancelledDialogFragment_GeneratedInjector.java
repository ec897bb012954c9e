/*
 * Declares one injection method that fills an OrderCancelledDialogFragment's injected members.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.ordercancelled;

public interface OrderCancelledDialogFragment_GeneratedInjector {
  void injectOrderCancelledDialogFragment(OrderCancelledDialogFragment orderCancelledDialogFragment);
}
