/*
 * Gson model of a nutrition survey: three health booleans, a food habits string, a list of
 * Allergie entries and a comment. Each field has both a getter and a setter, so a survey can be
 * filled in code as well as read from JSON.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Survey implements BaseModel {
    /**
     * Missing boolean keys leave these at false, the field default.
     */
    @SerializedName("hasRhinitis")
    @Expose
    boolean hasRhinitis;
    @SerializedName("hasAtopy")
    @Expose
    boolean hasAtopy;
    @SerializedName("foodHabits")
    @Expose
    String foodHabits;
    @SerializedName("hasLowHeight")
    @Expose
    boolean hasLowHeight;
    @SerializedName("allergies")
    @Expose
    List<Allergie> allergies;
    @SerializedName("comment")
    @Expose
    String comment;

    public boolean isHasRhinitis() {
        return hasRhinitis;
    }

    public boolean isHasAtopy() {
        return hasAtopy;
    }

    public String getFoodHabits() {
        return foodHabits;
    }

    public boolean isHasLowHeight() {
        return hasLowHeight;
    }

    public List<Allergie> getAllergies() {
        return allergies;
    }

    public void setHasRhinitis(boolean hasRhinitis) {
        this.hasRhinitis = hasRhinitis;
    }

    public void setHasAtopy(boolean hasAtopy) {
        this.hasAtopy = hasAtopy;
    }

    public void setFoodHabits(String foodHabits) {
        this.foodHabits = foodHabits;
    }

    public void setHasLowHeight(boolean hasLowHeight) {
        this.hasLowHeight = hasLowHeight;
    }

    /**
     * Stores the given list itself, so later changes to that list show through this Survey.
     */
    public void setAllergies(List<Allergie> allergies) {
        this.allergies = allergies;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
