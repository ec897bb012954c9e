/*
 * Provides the AddItemMenuViewModel key string from KeyModule as a Dagger factory. create()
 * returns one shared instance, held in a lazily loaded holder class. provide() throws if the
 * module method returns null.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddItemMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddItemMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddItemMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddItemMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddItemMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
