/*
 * Exposes the ChooseNewItemAddonViewModel key string from KeyModule as a Dagger factory. create()
 * hands back a single instance built lazily in a nested holder class. provide() passes the
 * module's value through a null check that throws if it is null.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseNewItemAddonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseNewItemAddonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseNewItemAddonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseNewItemAddonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseNewItemAddonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
