/*
 * Read-only Gson model of a record with the JSON keys _id, nonce and code; with no declared
 * constructor or setters, only deserialization fills it.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppCode implements BaseModel {
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("nonce")
    @Expose
    String nonce;
    @SerializedName("code")
    @Expose
    String code;

    public String getId() {
        return id;
    }

    public String getNonce() {
        return nonce;
    }

    public String getCode() {
        return code;
    }
}
