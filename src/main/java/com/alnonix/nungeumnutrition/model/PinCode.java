/*
 * Read-only Gson model pairing the JSON key _id with a code string, filled only by
 * deserialization.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinCode implements BaseModel {
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("code")
    @Expose
    String code;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
