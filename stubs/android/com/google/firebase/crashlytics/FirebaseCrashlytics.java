/*
 * Stand-in for Firebase Crashlytics (a crash-report service that can't be reached here): the user
 * id and custom keys are kept in memory, and logs and non-fatal reports go to the log with them.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new TreeMap<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setUserId(@NonNull String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(@NonNull String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(@NonNull String key, int value) {
        customKeys.put(key, Integer.toString(value));
    }

    /** Adds the given keys to those already set. */
    public synchronized void setCustomKeys(@NonNull CustomKeysAndValues keysAndValues) {
        customKeys.putAll(keysAndValues.keysAndValues);
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public synchronized void recordException(@NonNull Throwable throwable) {
        Log.w(TAG, "non-fatal for user " + userId + " " + customKeys, throwable);
    }
}
