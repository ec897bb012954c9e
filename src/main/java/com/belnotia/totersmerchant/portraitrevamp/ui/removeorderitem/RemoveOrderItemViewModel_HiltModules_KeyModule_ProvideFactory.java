/*
 * Supplies KeyModule's view model key string to Dagger through one shared factory instance and
 * rejects a null result.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoveOrderItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoveOrderItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(RemoveOrderItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single instance lazily, on first create, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final RemoveOrderItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveOrderItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
