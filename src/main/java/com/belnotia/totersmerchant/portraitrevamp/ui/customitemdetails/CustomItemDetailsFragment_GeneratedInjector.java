/*
 * Declares the one method a component calls to inject members into a CustomItemDetailsFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails;

public interface CustomItemDetailsFragment_GeneratedInjector {
  void injectCustomItemDetailsFragment(CustomItemDetailsFragment customItemDetailsFragment);
}
