/*
 * Dagger factory around ModifyAddonsViewModel_HiltModules.KeyModule.provide. get and provide
 * return its string after checkNotNullFromProvides rejects a null result. The factory holds no
 * state, so create returns one shared instance that is created lazily.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyAddonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModifyAddonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModifyAddonsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ModifyAddonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyAddonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
