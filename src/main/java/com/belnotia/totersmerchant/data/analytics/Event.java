/*
 * Base for analytics events: a fixed label plus a Bundle that subclasses fill in
 * setCustomParameters.
 */
package com.belnotia.totersmerchant.data.analytics;

import android.os.Bundle;

public abstract class Event {
    private String label;
    /**
     * Stays null until setCustomParameters runs; nothing here calls it, so getCustomParameters may
     * return null.
     */
    protected Bundle customParameters;

    public Event(String label) {
        this.label = label;
    }

    public abstract void setCustomParameters();

    public String getLabel() {
        return label;
    }

    public Bundle getCustomParameters() {
        return customParameters;
    }

    @Override
    public String toString() {
        return "label: " + label + " parameters:" + (customParameters != null ? customParameters.toString() : "");
    }

}
