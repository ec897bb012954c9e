/*
 * Declares a single method that injects dependencies into a given ChooseNewItemAddonFragment.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon;

public interface ChooseNewItemAddonFragment_GeneratedInjector {
  void injectChooseNewItemAddonFragment(ChooseNewItemAddonFragment chooseNewItemAddonFragment);
}
