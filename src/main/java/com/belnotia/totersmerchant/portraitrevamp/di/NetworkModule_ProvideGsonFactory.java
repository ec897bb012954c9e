/*
 * Dagger factory that assembles the app's Gson by passing four TypeAdapterFactory instances, taken
 * from its providers, to NetworkModule.INSTANCE.provideGson. The providers are stored at
 * construction, each is read once per get(), and they are handed over in a fixed order.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * All four providers share the type Provider<TypeAdapterFactory>, so the compiler cannot catch a
   * swapped pair; only their position separates the modify-addon, update-store-item,
   * modify-order-item and update-addon adapters.
   */
  private final Provider<TypeAdapterFactory> modifyAddonAdapterFactoryProvider;

  private final Provider<TypeAdapterFactory> updateStoreItemRequestAdapterFactoryProvider;

  private final Provider<TypeAdapterFactory> modifyOrderItemRequestAdapterFactoryProvider;

  private final Provider<TypeAdapterFactory> updateAddonRequestAdapterFactoryProvider;

  public NetworkModule_ProvideGsonFactory(
      Provider<TypeAdapterFactory> modifyAddonAdapterFactoryProvider,
      Provider<TypeAdapterFactory> updateStoreItemRequestAdapterFactoryProvider,
      Provider<TypeAdapterFactory> modifyOrderItemRequestAdapterFactoryProvider,
      Provider<TypeAdapterFactory> updateAddonRequestAdapterFactoryProvider) {
    this.modifyAddonAdapterFactoryProvider = modifyAddonAdapterFactoryProvider;
    this.updateStoreItemRequestAdapterFactoryProvider = updateStoreItemRequestAdapterFactoryProvider;
    this.modifyOrderItemRequestAdapterFactoryProvider = modifyOrderItemRequestAdapterFactoryProvider;
    this.updateAddonRequestAdapterFactoryProvider = updateAddonRequestAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    // The argument order here must match provideGson's parameter order: modify addon, update store
    // item, modify order item, update addon. Every get() calls all four providers and asks the
    // module for a new Gson.
    return provideGson(modifyAddonAdapterFactoryProvider.get(), updateStoreItemRequestAdapterFactoryProvider.get(), modifyOrderItemRequestAdapterFactoryProvider.get(), updateAddonRequestAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(
      Provider<TypeAdapterFactory> modifyAddonAdapterFactoryProvider,
      Provider<TypeAdapterFactory> updateStoreItemRequestAdapterFactoryProvider,
      Provider<TypeAdapterFactory> modifyOrderItemRequestAdapterFactoryProvider,
      Provider<TypeAdapterFactory> updateAddonRequestAdapterFactoryProvider) {
    return new NetworkModule_ProvideGsonFactory(modifyAddonAdapterFactoryProvider, updateStoreItemRequestAdapterFactoryProvider, modifyOrderItemRequestAdapterFactoryProvider, updateAddonRequestAdapterFactoryProvider);
  }

  public static Gson provideGson(TypeAdapterFactory modifyAddonAdapterFactory,
      TypeAdapterFactory updateStoreItemRequestAdapterFactory,
      TypeAdapterFactory modifyOrderItemRequestAdapterFactory,
      TypeAdapterFactory updateAddonRequestAdapterFactory) {
    // The module's Gson is returned as-is after checkNotNullFromProvides, which throws on a null
    // result.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson(modifyAddonAdapterFactory, updateStoreItemRequestAdapterFactory, modifyOrderItemRequestAdapterFactory, updateAddonRequestAdapterFactory));
  }
}
