/*
 * Read-only Gson model of an order's courier, with a display name built from its name parts.
 */
package com.belnotia.totersmerchant.data.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The courier assigned to an order.
 */
public class Shopper {
    /**
     * Primitive, so a missing id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * For example, "Sam" and "Lee" give "Sam Lee". "Sam" with an empty or null last name gives
     * "Sam" with no trailing space.
     */
    public String getFullName() {
        return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName;
    }
}
