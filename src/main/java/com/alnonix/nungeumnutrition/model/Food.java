/*
 * Read-only Gson model of a food with a name, an int g, a double kcal and an image string; only
 * deserialization fills them, since there is no declared constructor or setter.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Food implements BaseModel {
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("g")
    @Expose
    int g;
    @SerializedName("kcal")
    @Expose
    double kcal;
    @SerializedName("image")
    @Expose
    String image;

    public String getName() {
        return name;
    }

    public int getG() {
        return g;
    }

    public double getKcal() {
        return kcal;
    }

    public String getImage() {
        return image;
    }
}
