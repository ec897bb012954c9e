/*
 * Supplies a LoginActivity with its Service by delegating to the base activity's injector, drawing
 * one value from the provider on each injectMembers call.
 */
package com.belnotia.totersmerchant.ui.login;

import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Service> serviceProvider;

  public LoginActivity_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Service> serviceProvider) {
    return new LoginActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // This injector sets nothing beyond the Service field, which the base activity's injector
    // assigns.
    BaseActivity_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
