/*
 * Builds StoreRepositoryImpl for Dagger. get() resolves a NetworkService from the held provider
 * each time and forwards it to newInstance, which calls the constructor. create() only wraps the
 * provider, so the service is not looked up until get() runs.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.stores;

import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  public StoreRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public StoreRepositoryImpl get() {
    return newInstance(networkServiceProvider.get());
  }

  public static StoreRepositoryImpl_Factory create(Provider<NetworkService> networkServiceProvider) {
    return new StoreRepositoryImpl_Factory(networkServiceProvider);
  }

  public static StoreRepositoryImpl newInstance(NetworkService networkService) {
    return new StoreRepositoryImpl(networkService);
  }
}
