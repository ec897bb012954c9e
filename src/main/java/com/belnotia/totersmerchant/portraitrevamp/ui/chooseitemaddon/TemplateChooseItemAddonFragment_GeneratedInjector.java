/*
 * Declares one method that injects dependencies into a TemplateChooseItemAddonFragment instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon;

public interface TemplateChooseItemAddonFragment_GeneratedInjector {
  void injectTemplateChooseItemAddonFragment(
      TemplateChooseItemAddonFragment templateChooseItemAddonFragment);
}
