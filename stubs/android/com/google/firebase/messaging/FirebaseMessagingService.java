/*
 * Stand-in for Firebase's messaging service base class (push service): a plain Service. A new
 * token handed to onNewToken becomes the one FirebaseMessaging gives out, as with the real
 * service; the app's subclass overrides the callbacks and tests call them directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    public void onNewToken(@NonNull String token) {
        FirebaseMessaging.getInstance().token = token;
    }

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
