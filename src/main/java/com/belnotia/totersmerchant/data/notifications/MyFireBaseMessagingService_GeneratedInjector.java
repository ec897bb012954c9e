/*
 * Declares the one hook through which a component injects a MyFireBaseMessagingService instance.
 */
package com.belnotia.totersmerchant.data.notifications;

public interface MyFireBaseMessagingService_GeneratedInjector {
    void injectMyFireBaseMessagingService(MyFireBaseMessagingService myFireBaseMessagingService);
}
