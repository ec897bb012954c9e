/*
 * Supplies OrdersFragment's dependency through Dagger. create wraps a Provider of Service, and
 * each injectMembers call fetches a Service from it and passes it to
 * BaseFragment_MembersInjector.injectService.
 */
package com.belnotia.totersmerchant.ui.orders.main;

import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<Service> serviceProvider;

  public OrdersFragment_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OrdersFragment> create(Provider<Service> serviceProvider) {
    return new OrdersFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
