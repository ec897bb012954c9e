/*
 * Declares the Hilt entry point that supplies EditOrderItemNavContainerFragment with its injected
 * dependencies.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

public interface EditOrderItemNavContainerFragment_GeneratedInjector {
  void injectEditOrderItemNavContainerFragment(
      EditOrderItemNavContainerFragment editOrderItemNavContainerFragment);
}
