/*
 * Exposes the nav container view model's key string as a Dagger Factory. It delegates to
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditOrderItemNavContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditOrderItemNavContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditOrderItemNavContainerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built only when create first touches this class, and JVM class
   * initialization makes that single construction thread-safe, so the stateless factory is shared.
   */
  private static final class InstanceHolder {
    private static final EditOrderItemNavContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditOrderItemNavContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
