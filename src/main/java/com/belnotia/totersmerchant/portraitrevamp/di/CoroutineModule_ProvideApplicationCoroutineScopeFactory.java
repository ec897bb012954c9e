/*
 * Dagger factory for the CoroutineScope supplied by CoroutineModule.INSTANCE. It has no inputs and
 * no fields, so create() hands out one shared instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope();
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideApplicationCoroutineScope());
  }

  /**
   * The JVM initializes this holder only once, on the first access from create(), so every caller
   * gets the same factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideApplicationCoroutineScopeFactory INSTANCE = new CoroutineModule_ProvideApplicationCoroutineScopeFactory();
  }
}
