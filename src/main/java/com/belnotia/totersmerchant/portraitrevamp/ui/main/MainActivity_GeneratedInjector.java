/*
 * Declares the method a Hilt component implements to inject MainActivity's fields.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
