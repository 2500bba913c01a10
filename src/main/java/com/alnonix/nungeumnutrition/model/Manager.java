/*
 * Read-only Gson model of a manager. "_id" maps to id, and the four strings are filled only by
 * deserialization, because there are no setters and only the default constructor.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Nutrition manager assigned to a kid; avatar is an image URL.
 */
public class Manager implements BaseModel {
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("avatar")
    @Expose
    String avatar;
    @SerializedName("bio")
    @Expose
    String bio;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }
}
