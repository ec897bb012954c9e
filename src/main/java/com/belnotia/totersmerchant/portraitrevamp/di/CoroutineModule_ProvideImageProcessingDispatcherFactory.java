/*
 * Dagger factory for the image-processing CoroutineDispatcher, which comes from
 * CoroutineModule.INSTANCE. It is stateless, so create() returns one lazily built shared instance
 * from the holder.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideImageProcessingDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideImageProcessingDispatcher();
  }

  public static CoroutineModule_ProvideImageProcessingDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideImageProcessingDispatcher() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing dispatcher surfaces at injection.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideImageProcessingDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideImageProcessingDispatcherFactory INSTANCE = new CoroutineModule_ProvideImageProcessingDispatcherFactory();
  }
}
