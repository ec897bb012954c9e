/*
 * Front door for analytics: each call writes a Timber info line first, then forwards the event,
 * city or user id to the shared Firebase tracker. The tracker applies it to the FirebaseAnalytics
 * instance for the given context.
 */
package com.belnotia.totersmerchant.data.analytics;

import android.content.Context;

import timber.log.Timber;

public class AnalyticsDispatcher {

    private FirebaseAnalyticsTracker firebaseAnalyticsTracker;

    public AnalyticsDispatcher(){
        firebaseAnalyticsTracker = FirebaseAnalyticsTracker.getInstance();
    }

    protected void dispatchEvent(Context context, Event event) {
        // Relies on Event.toString, which prints an empty parameter part when the Bundle is null.
        Timber.i(event.toString());
        firebaseAnalyticsTracker.logEvent(event, context);
    }

    public void dispatchUserCity(Context context, String city) {
        Timber.i("city dispatched: %s", city);
        firebaseAnalyticsTracker.logUserCity(city, context);
    }
    public void dispatchUserId(Context context, String userId) {
        Timber.i("user id dispatched: %s", userId);
        firebaseAnalyticsTracker.logUserId(userId, context);
    }
}
