package com.belnotia.totersmerchant.ui.base;

/**
 * The Hilt component implements this to inject BaseFragment's fields.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
