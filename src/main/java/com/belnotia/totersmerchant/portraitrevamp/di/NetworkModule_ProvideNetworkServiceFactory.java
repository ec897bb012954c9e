/*
 * Dagger factory for the portraitrevamp NetworkService. Each get takes a Retrofit from its
 * provider and passes it to the provider method on the static NetworkModule.INSTANCE, so no module
 * instance is held.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNetworkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkService get() {
    return provideNetworkService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideNetworkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNetworkServiceFactory(retrofitProvider);
  }

  public static NetworkService provideNetworkService(Retrofit retrofit) {
    // Throws if the @Provides method returns null, since it is not declared nullable.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkService(retrofit));
  }
}
