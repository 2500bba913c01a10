/*
 * Model of a file attached to a Talk message, with name, url and mimetype strings under the same
 * JSON keys; the constructor sets all three and there are no setters.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TalkAttachment implements BaseModel {
    @SerializedName("name") @Expose String name;
    @SerializedName("url") @Expose String url;
    @SerializedName("mimetype") @Expose String mimetype;

    public TalkAttachment(String name, String url, String mimetype) {
        this.name = name;
        this.url = url;
        this.mimetype = mimetype;
    }


    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMimetype() {
        return mimetype;
    }
}
