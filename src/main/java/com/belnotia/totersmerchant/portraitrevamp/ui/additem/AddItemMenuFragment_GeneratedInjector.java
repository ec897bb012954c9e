/*
 * Declares a single method that injects dependencies into a given AddItemMenuFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem;

public interface AddItemMenuFragment_GeneratedInjector {
  void injectAddItemMenuFragment(AddItemMenuFragment addItemMenuFragment);
}
