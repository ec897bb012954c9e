/*
 * Builds NotificationManager objects for Dagger. get pulls a Context from the stored provider on
 * every call and passes it to newInstance, which calls the constructor, so each get returns a new
 * manager.
 */
package com.belnotia.totersmerchant.data.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
    private final Provider<Context> contextProvider;

    public NotificationManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        return newInstance(contextProvider.get());
    }

    public static NotificationManager_Factory create(Provider<Context> contextProvider) {
        return new NotificationManager_Factory(contextProvider);
    }

    /**
     * Lets code build a manager without a provider when a Context is already at hand.
     */
    public static NotificationManager newInstance(Context context) {
        return new NotificationManager(context);
    }
}
