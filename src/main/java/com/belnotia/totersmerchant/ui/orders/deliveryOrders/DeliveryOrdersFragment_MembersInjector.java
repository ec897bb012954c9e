/*
 * Injects a DeliveryOrdersFragment by taking one Service from the supplied provider on each call
 * and passing it to BaseFragment_MembersInjector.injectService. The service held by the base
 * fragment is the only member set.
 */
package com.belnotia.totersmerchant.ui.orders.deliveryOrders;

import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryOrdersFragment_MembersInjector
        implements MembersInjector<DeliveryOrdersFragment> {
    private final Provider<Service> serviceProvider;

    public DeliveryOrdersFragment_MembersInjector(Provider<Service> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Static factory that is equivalent to the constructor. The provider is stored, not queried,
     * until injectMembers runs.
     */
    public static MembersInjector<DeliveryOrdersFragment> create(
            Provider<Service> serviceProvider) {
        return new DeliveryOrdersFragment_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(DeliveryOrdersFragment instance) {
        // Calls get on every injection, so whether instances are shared depends on the provider
        // passed in.
        BaseFragment_MembersInjector.injectService(instance, serviceProvider.get());
    }
}
