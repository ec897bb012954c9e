/*
 * Supplies the Gson TypeAdapterFactory built by
 * NetworkModule.provideUpdateStoreItemRequestAdapterFactory, through a single factory instance
 * that holds no state; each get() calls the module again, leaving any reuse to the module or the
 * component.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUpdateStoreItemRequestAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideUpdateStoreItemRequestAdapterFactory();
  }

  public static NetworkModule_ProvideUpdateStoreItemRequestAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideUpdateStoreItemRequestAdapterFactory() {
    // Throws NullPointerException if the module returns null instead of an adapter factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUpdateStoreItemRequestAdapterFactory());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideUpdateStoreItemRequestAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideUpdateStoreItemRequestAdapterFactoryFactory();
  }
}
