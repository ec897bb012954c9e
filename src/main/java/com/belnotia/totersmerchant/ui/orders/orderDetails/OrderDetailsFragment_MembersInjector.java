/*
 * Gives an OrderDetailsFragment its Service: each injectMembers call reads the provider and passes
 * the result, together with the fragment, on to BaseFragment_MembersInjector.injectService.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails;

import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<Service> serviceProvider;

  public OrderDetailsFragment_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<OrderDetailsFragment> create(Provider<Service> serviceProvider) {
    return new OrderDetailsFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    BaseFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
