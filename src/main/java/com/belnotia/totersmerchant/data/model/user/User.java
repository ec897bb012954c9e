package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.utils.UserType;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in merchant user (login and user-info), and also a customer row in the client
 * searches. The session keeps the whole object as JSON, token included.
 */
public class User {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("type")
    @Expose
    private UserType type;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("op_city_id")
    @Expose
    private int opCityId;
    @SerializedName("op_city")
    @Expose
    private OpCity opCity;
    /**
     * Read through SingleElementToListDeserializer, so one object or an array is accepted. The
     * wildcard matches the type Kotlin's TypeToken<List<RetailerInfo?>> gives, which Gson keys
     * that deserializer on.
     */
    @SerializedName("retailer_info")
    @Expose
    private List<? extends RetailerInfo> retailerInfo;
    @SerializedName("permissions")
    @Expose
    private List<String> permissions;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public UserType getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getOpCityId() {
        return opCityId;
    }

    public OpCity getOpCity() {
        return opCity;
    }

    public List<? extends RetailerInfo> getRetailerInfo() {
        return retailerInfo;
    }

    public ArrayList<String> getPermissionsList() {
        return permissions == null ? new ArrayList<>() : new ArrayList<>(permissions);
    }

    public boolean isAnyRetailer() {
        return type != null && type.isAnyRetailer();
    }

    public boolean isAnyEditor() {
        return type != null && type.isAnyEditor();
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
