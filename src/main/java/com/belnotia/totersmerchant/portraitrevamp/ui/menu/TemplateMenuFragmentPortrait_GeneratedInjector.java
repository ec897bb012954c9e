/*
 * Declares the method a Hilt component implements to inject TemplateMenuFragmentPortrait's fields.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu;

public interface TemplateMenuFragmentPortrait_GeneratedInjector {
  void injectTemplateMenuFragmentPortrait(TemplateMenuFragmentPortrait templateMenuFragmentPortrait);
}
