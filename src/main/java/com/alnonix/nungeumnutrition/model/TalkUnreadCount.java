/*
 * Wraps a single int count from the JSON key count; it stays zero when the key is absent.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TalkUnreadCount implements BaseModel {
    @SerializedName("count") @Expose int count;
    public int getCount() {
        return count;
    }
}
