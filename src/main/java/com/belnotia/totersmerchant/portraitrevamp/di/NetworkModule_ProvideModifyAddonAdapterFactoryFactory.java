/*
 * Hands Dagger the Gson TypeAdapterFactory built by
 * NetworkModule.provideModifyAddonAdapterFactory, through one shared instance that holds no state;
 * each get() calls the module method again and caches nothing.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideModifyAddonAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideModifyAddonAdapterFactory();
  }

  public static NetworkModule_ProvideModifyAddonAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideModifyAddonAdapterFactory() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideModifyAddonAdapterFactory());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideModifyAddonAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideModifyAddonAdapterFactoryFactory();
  }
}
