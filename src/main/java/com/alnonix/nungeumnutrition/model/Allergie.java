/*
 * Gson model pairing a food string with a comment, under the JSON keys food and comment; the
 * constructor sets both and there are no setters.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Allergie implements BaseModel {
    @SerializedName("food")
    @Expose
    String food;
    @SerializedName("comment")
    @Expose
    String comment;

    public Allergie(String food, String comment) {
        this.food = food;
        this.comment = comment;
    }

    public String getFood() {
        return food;
    }

    public String getComment() {
        return comment;
    }
}
