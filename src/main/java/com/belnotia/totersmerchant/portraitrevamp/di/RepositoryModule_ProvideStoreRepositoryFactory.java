package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;
import com.belnotia.totersmerchant.portraitrevamp.repositories.stores.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the StoreRepository by resolving the NetworkService from its Provider and calling
 * provideStoreRepository on a RepositoryModule instance kept in the factory. The module is set
 * once in the constructor and used on every get(), while the network service is looked up again
 * each time.
 */
public final class RepositoryModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public RepositoryModule_ProvideStoreRepositoryFactory(RepositoryModule module,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public StoreRepository get() {
    // The stored module is passed to the static method, which calls provideStoreRepository on it.
    return provideStoreRepository(module, networkServiceProvider.get());
  }

  public static RepositoryModule_ProvideStoreRepositoryFactory create(RepositoryModule module,
      Provider<NetworkService> networkServiceProvider) {
    return new RepositoryModule_ProvideStoreRepositoryFactory(module, networkServiceProvider);
  }

  public static StoreRepository provideStoreRepository(RepositoryModule instance,
      NetworkService networkService) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRepository(networkService));
  }
}
