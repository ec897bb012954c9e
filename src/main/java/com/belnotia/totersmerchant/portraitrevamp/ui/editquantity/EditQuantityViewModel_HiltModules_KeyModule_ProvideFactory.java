/*
 * Supplies EditQuantityViewModel's key string as a Dagger Factory by delegating to
 * KeyModule.provide, with checkNotNullFromProvides rejecting null.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditQuantityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditQuantityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditQuantityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared stateless INSTANCE until create first needs it.
   */
  private static final class InstanceHolder {
    private static final EditQuantityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditQuantityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
