/*
 * Stand-in for Firebase Cloud Messaging (a Google push service that can't be reached here): the
 * push token is made once per process on this machine (a new one comes through
 * FirebaseMessagingService.onNewToken), and the task holding it is already done,
 * so its success listeners fire.
 */
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    String token = "local-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
