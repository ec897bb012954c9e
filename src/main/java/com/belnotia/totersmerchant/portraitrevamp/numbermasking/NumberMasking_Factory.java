/*
 * Builds NumberMasking instances for Dagger. get() pulls a NetworkService from the held provider
 * on each call and hands it to newInstance. create() wraps a provider, and newInstance lets a
 * caller construct one directly from a service it already holds.
 */
package com.belnotia.totersmerchant.portraitrevamp.numbermasking;

import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumberMasking_Factory implements Factory<NumberMasking> {
  private final Provider<NetworkService> networkServiceProvider;

  public NumberMasking_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NumberMasking get() {
    return newInstance(networkServiceProvider.get());
  }

  public static NumberMasking_Factory create(Provider<NetworkService> networkServiceProvider) {
    return new NumberMasking_Factory(networkServiceProvider);
  }

  public static NumberMasking newInstance(NetworkService networkService) {
    return new NumberMasking(networkService);
  }
}
