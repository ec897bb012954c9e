/*
 * Injects a NotificationManager into an OrderCancelledDialogFragment. injectMembers fetches one
 * from the held provider and hands it to the static injectNotificationManager, which assigns the
 * fragment's field directly.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.ordercancelled;

import com.belnotia.totersmerchant.data.notifications.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelledDialogFragment_MembersInjector implements MembersInjector<OrderCancelledDialogFragment> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public OrderCancelledDialogFragment_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<OrderCancelledDialogFragment> create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new OrderCancelledDialogFragment_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(OrderCancelledDialogFragment instance) {
    // Pulls from the provider on each call, so every injected fragment gets whatever the provider
    // returns at that moment.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectNotificationManager(OrderCancelledDialogFragment instance,
      NotificationManager notificationManager) {
    // Writes the field directly, so the field must be non-private and visible from this package.
    instance.notificationManager = notificationManager;
  }
}
