/*
 * Fills the two dependency fields of a MyFireBaseMessagingService, a CoroutineScope and an
 * OrderEventSink, from Dagger providers. create wraps the providers. At injection time,
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes the field directly. The static setters can also be called on their own with values
 * already in hand.
 */
package com.belnotia.totersmerchant.data.notifications;

import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventSink;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MyFireBaseMessagingService_MembersInjector implements MembersInjector<MyFireBaseMessagingService> {
    private final Provider<CoroutineScope> applicationScopeProvider;

    private final Provider<OrderEventSink> orderEventSinkProvider;

    public MyFireBaseMessagingService_MembersInjector(Provider<CoroutineScope> applicationScopeProvider,
                                                      Provider<OrderEventSink> orderEventSinkProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
        this.orderEventSinkProvider = orderEventSinkProvider;
    }

    public static MembersInjector<MyFireBaseMessagingService> create(
            Provider<CoroutineScope> applicationScopeProvider,
            Provider<OrderEventSink> orderEventSinkProvider) {
        return new MyFireBaseMessagingService_MembersInjector(applicationScopeProvider, orderEventSinkProvider);
    }

    @Override
    public void injectMembers(MyFireBaseMessagingService instance) {
        // Each get() runs when injectMembers is called, not when the injector is built, so the
        // provider decides whether services share one scope and sink or each get new ones.
        injectApplicationScope(instance, applicationScopeProvider.get());
        injectOrderEventSink(instance, orderEventSinkProvider.get());
    }

    public static void injectApplicationScope(MyFireBaseMessagingService instance,
                                              CoroutineScope applicationScope) {
        instance.applicationScope = applicationScope;
    }

    public static void injectOrderEventSink(MyFireBaseMessagingService instance,
                                            OrderEventSink orderEventSink) {
        instance.orderEventSink = orderEventSink;
    }
}
