/*
 * Wraps KeyModule.provide as a Dagger Factory for EditOrderItemViewModel's key string, failing
 * through checkNotNullFromProvides if the result is null.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditOrderItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditOrderItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditOrderItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create call, and class initialization guarantees that
   * there is only one.
   */
  private static final class InstanceHolder {
    private static final EditOrderItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditOrderItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
