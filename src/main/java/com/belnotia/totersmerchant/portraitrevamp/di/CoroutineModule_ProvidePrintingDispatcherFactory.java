/*
 * Dagger factory for the printing CoroutineDispatcher, taken from CoroutineModule.INSTANCE. With
 * no fields to hold, a single instance kept in the nested holder serves every create() call.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidePrintingDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providePrintingDispatcher();
  }

  public static CoroutineModule_ProvidePrintingDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providePrintingDispatcher() {
    // The module's result is returned as-is after the null check, which throws if the module
    // yields null.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providePrintingDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvidePrintingDispatcherFactory INSTANCE = new CoroutineModule_ProvidePrintingDispatcherFactory();
  }
}
