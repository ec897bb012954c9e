/*
 * Sets BaseDialogFragment's service field. injectMembers fetches a Service from serviceProvider on
 * each call and passes it to the static injectService, which assigns the field directly.
 */
package com.belnotia.totersmerchant.ui.base;

import com.belnotia.totersmerchant.di.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the Service into BaseDialogFragment's injected field; subclasses' injectors call injectService.
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Service> serviceProvider;

  public BaseDialogFragment_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<Service> serviceProvider) {
    return new BaseDialogFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Calls get on every injection, so whether two fragments receive the same Service depends on
    // how the provider is bound.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(BaseDialogFragment instance, Service service) {
    // This class assigns the field from outside BaseDialogFragment, so the field cannot be
    // private.
    instance.service = service;
  }
}
