/*
 * Stand-in for Firebase's push message (push service): a data map and an optional notification
 * body, built directly so tests can hand a message to the app's messaging service.
 */
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;
    @Nullable
    private final Notification notification;

    public RemoteMessage(@NonNull Map<String, String> data) {
        this(data, null);
    }

    /** A null body means the message carries no notification, only data. */
    public RemoteMessage(@NonNull Map<String, String> data, @Nullable String notificationBody) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        @Nullable
        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Notification{body=" + body + "}";
        }
    }
}
