/*
 * Supplies a NewOrdersFragment with its Service: each injectMembers call reads the provider held
 * since construction and passes the result, together with the fragment, to
 * BaseFragment_MembersInjector.injectService.
 */
package com.belnotia.totersmerchant.ui.orders.newOrders;

import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrdersFragment_MembersInjector implements MembersInjector<NewOrdersFragment> {
  private final Provider<Service> serviceProvider;

  public NewOrdersFragment_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewOrdersFragment> create(Provider<Service> serviceProvider) {
    return new NewOrdersFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewOrdersFragment instance) {
    // The provider is queried on every call, so each injection receives whatever the provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
