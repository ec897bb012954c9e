/*
 * Hands Dagger the Gson TypeAdapterFactory from NetworkModule.provideUpdateMenuAddonRequestAdapter
 * through one shared stateless instance; it takes no inputs, and each get() asks the module anew.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUpdateMenuAddonRequestAdapterFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideUpdateMenuAddonRequestAdapter();
  }

  public static NetworkModule_ProvideUpdateMenuAddonRequestAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideUpdateMenuAddonRequestAdapter() {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // adapter list never holds null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUpdateMenuAddonRequestAdapter());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideUpdateMenuAddonRequestAdapterFactory INSTANCE = new NetworkModule_ProvideUpdateMenuAddonRequestAdapterFactory();
  }
}
