/*
 * Dagger Factory exposing the OrderDetailAwareViewModel key. create hands out one shared instance
 * held in a nested holder class, and get() delegates to the static provide().
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailAwareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailAwareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, since a @Provides binding
    // may not be null.
    return Preconditions.checkNotNullFromProvides(OrderDetailAwareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailAwareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailAwareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
