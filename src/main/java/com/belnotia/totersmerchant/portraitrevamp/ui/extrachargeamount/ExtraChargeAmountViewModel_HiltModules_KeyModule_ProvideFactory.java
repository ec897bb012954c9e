/*
 * Dagger factory for the string that KeyModule.provide returns. get and provide both forward to it
 * and reject a null result through checkNotNullFromProvides. The factory holds no state, so create
 * hands out one shared instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraChargeAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtraChargeAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExtraChargeAmountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ExtraChargeAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraChargeAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
