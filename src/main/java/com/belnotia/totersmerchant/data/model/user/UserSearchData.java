/*
 * Wraps a list of User objects that Gson reads from the JSON key clients, not users. The
 * constructor also lets code build one directly from a list.
 */
package com.belnotia.totersmerchant.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSearchData {

    @SerializedName("clients")
    @Expose
    List<User> users;

    public UserSearchData(List<User> users) {
        this.users = users;
    }

    public List<User> getUsers() {
        return users;
    }

}
