/*
 * Exposes KeyModule's class-name string as a Factory of String. A single instance is created
 * lazily and shared by every caller of create.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseReplacementMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseReplacementMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so the shared instance is built lazily
    // and thread-safely by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; here that method
    // returns a constant string.
    return Preconditions.checkNotNullFromProvides(ChooseReplacementMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseReplacementMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseReplacementMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
