/*
 * Gives a SplashActivity its Service dependency through Dagger's MembersInjector contract by
 * handing it to the base activity's injector.
 */
package com.belnotia.totersmerchant.ui.splash;

import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Service> serviceProvider;

  public SplashActivity_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new injector on each call, holding the same provider.
   */
  public static MembersInjector<SplashActivity> create(Provider<Service> serviceProvider) {
    return new SplashActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() is called once per injection, so whether activities share one Service depends on the
    // provider.
    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
