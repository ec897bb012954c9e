/*
 * Read-only Gson model of an order's delivery address, filled from the JSON keys named in each
 * @SerializedName, with getters only.
 */
package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The delivery address of an order. Its phone number may differ from the client's.
 */
public class Address {
    /**
     * Primitive, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("building_ref")
    @Expose
    private String buildingRef;
    @SerializedName("apartment")
    @Expose
    private String apartment;
    /**
     * Latitude and longitude stay as the JSON strings, so they must be parsed before any
     * arithmetic. Either is null when absent.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

    public int getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getBuildingRef() {
        return buildingRef;
    }

    public String getApartment() {
        return apartment;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
