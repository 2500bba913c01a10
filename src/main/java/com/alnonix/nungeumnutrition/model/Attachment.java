/*
 * Gson model holding one location string from the JSON key location, set by the constructor or by
 * deserialization.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attachment implements BaseModel {
    @SerializedName("location")
    @Expose
    String location;

    public String getLocation() {
        return location;
    }

    public Attachment(String location) {
        this.location = location;
    }
}
