/*
 * Declares the one method a component calls to inject members into a
 * ChooseReplacementMenuFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu;

public interface ChooseReplacementMenuFragment_GeneratedInjector {
  void injectChooseReplacementMenuFragment(ChooseReplacementMenuFragment chooseReplacementMenuFragment);
}
