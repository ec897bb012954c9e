/*
 * Sets BaseFragment's service field. injectMembers fetches a Service from serviceProvider on each
 * call and passes it to the static injectService, which assigns the field directly.
 */
package com.belnotia.totersmerchant.ui.base;

import com.belnotia.totersmerchant.di.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the Service into BaseFragment's injected field; subclasses' injectors call injectService.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Service> serviceProvider;

  public BaseFragment_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Service> serviceProvider) {
    return new BaseFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Calls get on every injection, so whether two fragments receive the same Service depends on
    // how the provider is bound.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(BaseFragment instance, Service service) {
    // This class assigns the field from outside BaseFragment, so the field cannot be private.
    instance.service = service;
  }
}
