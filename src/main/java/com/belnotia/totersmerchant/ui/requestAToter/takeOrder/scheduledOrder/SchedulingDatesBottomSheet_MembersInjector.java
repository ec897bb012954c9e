/*
 * Fills the bottom sheet's service field. create wraps a Provider of Service, and each
 * injectMembers call gets a Service from that provider. injectService then writes that Service
 * straight into the fragment's package-visible field.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import com.belnotia.totersmerchant.di.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulingDatesBottomSheet_MembersInjector implements MembersInjector<SchedulingDatesBottomSheet> {
  private final Provider<Service> serviceProvider;

  public SchedulingDatesBottomSheet_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SchedulingDatesBottomSheet> create(
      Provider<Service> serviceProvider) {
    return new SchedulingDatesBottomSheet_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SchedulingDatesBottomSheet instance) {
    // get() is called once per injection; whether it returns the same Service each time depends on
    // how the provider is bound.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(SchedulingDatesBottomSheet instance, Service service) {
    instance.service = service;
  }
}
