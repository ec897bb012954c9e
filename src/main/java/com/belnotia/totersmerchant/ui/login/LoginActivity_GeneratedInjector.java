package com.belnotia.totersmerchant.ui.login;

/**
 * The Hilt component implements this to inject LoginActivity's fields.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
