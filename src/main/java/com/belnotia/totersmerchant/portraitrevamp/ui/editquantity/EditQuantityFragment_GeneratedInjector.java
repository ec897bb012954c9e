/*
 * Declares the Hilt entry point that injects dependencies into EditQuantityFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity;

public interface EditQuantityFragment_GeneratedInjector {
  void injectEditQuantityFragment(EditQuantityFragment editQuantityFragment);
}
