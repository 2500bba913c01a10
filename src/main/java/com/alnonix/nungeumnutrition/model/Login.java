/*
 * Pairs a User from the JSON key user with the accessToken string; both are read-only once
 * deserialized.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login implements BaseModel {
    @SerializedName("user")
    @Expose
    User user;
    @SerializedName("accessToken")
    @Expose
    String accessToken;

    public User getUser() {
        return user;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
