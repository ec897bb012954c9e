/*
 * Declares one method that injects dependencies into a ChooseReplacementAddonFragment instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon;

public interface ChooseReplacementAddonFragment_GeneratedInjector {
  void injectChooseReplacementAddonFragment(
      ChooseReplacementAddonFragment chooseReplacementAddonFragment);
}
