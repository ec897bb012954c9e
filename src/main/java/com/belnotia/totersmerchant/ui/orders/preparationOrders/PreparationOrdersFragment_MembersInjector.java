/*
 * Supplies a PreparationOrdersFragment with a Service through Dagger's MembersInjector contract.
 * The provider is stored at construction, and each injectMembers call takes one Service from it
 * and passes it, with the fragment, to BaseFragment_MembersInjector.injectService.
 */
package com.belnotia.totersmerchant.ui.orders.preparationOrders;

import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreparationOrdersFragment_MembersInjector implements MembersInjector<PreparationOrdersFragment> {
  private final Provider<Service> serviceProvider;

  public PreparationOrdersFragment_MembersInjector(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PreparationOrdersFragment> create(
      Provider<Service> serviceProvider) {
    return new PreparationOrdersFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PreparationOrdersFragment instance) {
    // Every injection calls get() again, so whether fragments share one Service depends on how the
    // provider is scoped, not on this class.
    BaseFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
