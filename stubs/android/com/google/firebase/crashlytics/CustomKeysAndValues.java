/*
 * Stand-in for Crashlytics' set of custom keys (a crash-report service that can't be reached
 * here): the app only builds an empty one, to clear its keys at logout.
 */
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CustomKeysAndValues {

    final Map<String, String> keysAndValues;

    CustomKeysAndValues(Map<String, String> keysAndValues) {
        this.keysAndValues = Collections.unmodifiableMap(keysAndValues);
    }

    public static final class Builder {
        private final Map<String, String> keysAndValues = new HashMap<>();

        @NonNull
        public CustomKeysAndValues build() {
            return new CustomKeysAndValues(new HashMap<>(keysAndValues));
        }
    }
}
