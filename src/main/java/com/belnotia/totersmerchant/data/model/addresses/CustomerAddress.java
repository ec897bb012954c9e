/*
 * Read-only Gson model. Every field is filled from the JSON key in its @SerializedName and exposed
 * only through getters, with no setters.
 */
package com.belnotia.totersmerchant.data.model.addresses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address of a customer.
 */
public class CustomerAddress {
    /**
     * Boxed, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("building_ref")
    @Expose
    private String buildingRef;
    @SerializedName("apartment")
    @Expose
    private String apartment;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * Coordinates are numbers here, unlike the order Address, which keeps them as strings. Either
     * may be null when absent.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
