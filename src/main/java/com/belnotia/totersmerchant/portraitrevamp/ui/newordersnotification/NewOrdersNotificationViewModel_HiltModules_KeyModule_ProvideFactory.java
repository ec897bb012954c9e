/*
 * Wraps KeyModule.provide as a Dagger Factory of String: get() and the static provide() both
 * return the view model's class-name key after a non-null check.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewOrdersNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewOrdersNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is initialized on first access, which the JVM
    // makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewOrdersNotificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewOrdersNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewOrdersNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
