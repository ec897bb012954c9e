/*
 * Supplies the Gson TypeAdapterFactory from
 * NetworkModule.provideModifyOrderItemRequestAdapterFactory to Dagger, using a single stateless
 * factory instance; every get() goes back to the module, so whether one adapter factory is reused
 * is up to the module method.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideModifyOrderItemRequestAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideModifyOrderItemRequestAdapterFactory();
  }

  public static NetworkModule_ProvideModifyOrderItemRequestAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideModifyOrderItemRequestAdapterFactory() {
    // A null result from the module becomes a NullPointerException here instead of reaching Gson
    // setup.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideModifyOrderItemRequestAdapterFactory());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideModifyOrderItemRequestAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideModifyOrderItemRequestAdapterFactoryFactory();
  }
}
