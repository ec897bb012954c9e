/*
 * Sends analytics to Firebase. Each method looks up FirebaseAnalytics for the given context, then
 * either logs an event under its label with its parameter Bundle or sets the city or user id user
 * property.
 */
package com.belnotia.totersmerchant.data.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsTracker extends AnalyticsTracker {
    private static FirebaseAnalyticsTracker instance;


    private FirebaseAnalyticsTracker() {
    }

    /**
     * Lazily creates the single tracker on the first call and returns that same object on later
     * calls.
     */
    public static FirebaseAnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new FirebaseAnalyticsTracker();
        }
        return instance;
    }

    /**
     * Specific way to do analytics logging for event for firebase analytics logging
     *
     * @param event   event to be recorded
     * @param context context
     */
    @Override
    public void logEvent(Event event, Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The Event's label becomes the Firebase event name, and its Bundle is passed as is, so it
        // may be null when setCustomParameters never ran.
        firebaseAnalytics.logEvent(event.getLabel(), event.getCustomParameters());
    }

    @Override
    public void logUserCity(String city, Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty(USER_PROPERTY_CITY_PARAM, city);
    }

    @Override
    void logUserId(String userId, Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty(USER_PROPERTY_USER_ID_PARAM, userId);
    }

}
