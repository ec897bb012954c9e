package com.belnotia.totersmerchant.data.analytics;

import android.content.Context;

public abstract class AnalyticsTracker {

    /**
     * Property names passed to the backend; renaming either one changes the property that gets
     * reported.
     */
    protected String USER_PROPERTY_CITY_PARAM = "city";
    protected String USER_PROPERTY_USER_ID_PARAM = "user_id";

    /**
     * Specific way to do analytics logging for event for subclass tracker implementations
     *
     * @param event   event to be recorded
     * @param context context
     */
    abstract void logEvent(Event event, Context context);

    abstract void logUserCity(String city, Context context);

    abstract void logUserId(String userId, Context context);
}
