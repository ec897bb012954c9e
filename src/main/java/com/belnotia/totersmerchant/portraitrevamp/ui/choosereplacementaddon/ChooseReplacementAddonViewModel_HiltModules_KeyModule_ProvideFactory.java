/*
 * Supplies this view model's key string to Dagger through one shared factory object. create
 * returns a singleton built on first use, and get and provide both forward to KeyModule.provide.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseReplacementAddonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseReplacementAddonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(ChooseReplacementAddonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseReplacementAddonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseReplacementAddonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
