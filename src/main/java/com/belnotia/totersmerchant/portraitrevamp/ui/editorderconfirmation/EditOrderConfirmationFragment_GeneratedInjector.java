/*
 * Declares the one method a component calls to inject members into an
 * EditOrderConfirmationFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation;

public interface EditOrderConfirmationFragment_GeneratedInjector {
  void injectEditOrderConfirmationFragment(EditOrderConfirmationFragment editOrderConfirmationFragment);
}
