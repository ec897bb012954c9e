package com.belnotia.totersmerchant.ui.splash;

/**
 * The Hilt component implements this to inject SplashActivity's fields.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
