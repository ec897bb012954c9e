/*
 * Sets BaseActivity's service field. injectMembers fetches a Service from serviceProvider on each
 * call and passes it to the static injectService, which assigns the field directly.
 */
package com.belnotia.totersmerchant.ui.base;

import com.belnotia.totersmerchant.di.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the Service into BaseActivity's injected field; subclasses' injectors call injectService.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Service> serviceProvider;

  public BaseActivity_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Service> serviceProvider) {
    return new BaseActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get on every injection, so whether two activities receive the same Service depends on
    // how the provider is bound.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(BaseActivity instance, Service service) {
    // This class assigns the field from outside BaseActivity, so the field cannot be private.
    instance.service = service;
  }
}
