/*
 * Dagger factory for Service: each get takes a NetworkService from its provider and passes it,
 * with the module instance, to NetworkModule.providesService.
 */
package com.belnotia.totersmerchant.di;

import com.belnotia.totersmerchant.data.api.base.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesServiceFactory implements Factory<Service> {
  private final NetworkModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public NetworkModule_ProvidesServiceFactory(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public Service get() {
    // Asks the provider on every call; whether that yields one shared NetworkService depends on
    // the provider passed in.
    return providesService(module, networkServiceProvider.get());
  }

  public static NetworkModule_ProvidesServiceFactory create(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    return new NetworkModule_ProvidesServiceFactory(module, networkServiceProvider);
  }

  public static Service providesService(NetworkModule instance, NetworkService networkService) {
    // Rejects a null result from the @Provides method with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesService(networkService));
  }
}
