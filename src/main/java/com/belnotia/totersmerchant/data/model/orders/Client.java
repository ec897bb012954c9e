package com.belnotia.totersmerchant.data.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer of an order. uid is the customer's public number, shown instead of the phone
 * number when numbers are masked.
 */
public class Client {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("uid")
    @Expose
    private String uid;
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

    public String getUid() {
        return uid;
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

    public String getFullName() {
        return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName;
    }

    /**
     * The first name and the initial of the last name, e.g. "John D.".
     */
    public String getMaskedFullName() {
        return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName.charAt(0) + ".";
    }
}
