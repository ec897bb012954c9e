/*
 * Dagger factory for NetworkService: each get pulls a Retrofit from its provider and hands it,
 * with the module instance, to NetworkModule.providesNetworkService.
 */
package com.belnotia.totersmerchant.di;

import com.belnotia.totersmerchant.data.api.base.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkService get() {
    return providesNetworkService(module, retrofitProvider.get());
  }

  /**
   * The static create and providesNetworkService let generated code build the factory or call the
   * provider method directly.
   */
  public static NetworkModule_ProvidesNetworkServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }

  public static NetworkService providesNetworkService(NetworkModule instance, Retrofit retrofit) {
    // Throws if the @Provides method returns null, since it is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkService(retrofit));
  }
}
