/*
 * Supplies the view model's key string to Dagger through one shared factory object. create returns
 * a singleton built on first use, and get and provide both forward to KeyModule.provide.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseUnavailabilityDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseUnavailabilityDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, rather than passing a null key
    // into the string set.
    return Preconditions.checkNotNullFromProvides(ChooseUnavailabilityDateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseUnavailabilityDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseUnavailabilityDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
