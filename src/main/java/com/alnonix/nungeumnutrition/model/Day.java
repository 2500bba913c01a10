/*
 * Model carrying one date string under the JSON key date, fixed at construction.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Day implements BaseModel {
    @SerializedName("date")
    @Expose
    String date;

    public Day(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
