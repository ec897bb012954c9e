package com.belnotia.totersmerchant.ui.base;

/**
 * The Hilt component implements this to inject BaseActivity's fields.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
