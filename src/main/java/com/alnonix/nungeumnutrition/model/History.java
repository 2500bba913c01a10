/*
 * Gson model of a single dated entry for a kid, with growth figures and a nested Nutrition.
 * Nutrition holds four meals plus the manager's evaluation and message. Every field has
 * @SerializedName and @Expose, so it maps to the JSON key of the same name, except "_id", which
 * becomes id. Only height, weight and nutrition have setters. id, kid and date are filled only by
 * deserialization, and id and kid have no getters here.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day's record for a kid: height (cm), weight (kg) and the four meals with the manager's
 * evaluation.
 */
public class History implements BaseModel {
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("kid")
    @Expose
    String kid;
    @SerializedName("date")
    @Expose
    String date;
    /**
     * A double, so whole numbers parsed as int elsewhere are stored without loss.
     */
    @SerializedName("height")
    @Expose
    double height;
    @SerializedName("weight")
    @Expose
    double weight;
    /**
     * Stays null unless the JSON carries it or setNutrition is called.
     */
    @SerializedName("nutrition")
    @Expose
    Nutrition nutrition;

    /**
     * Leaves every reference null and both numbers 0.0 until Gson or the setters fill them.
     */
    public History() {
    }

    public String getDate() {
        return date;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    public void setNutrition(Nutrition nutrition) {
        this.nutrition = nutrition;
    }

    /**
     * evaluation ("green", "red", ...) and message are written by the manager on the server.
     */
    public static class Nutrition implements BaseModel {
        /**
         * Each meal is null when the JSON omits that key.
         */
        @SerializedName("breakfast")
        @Expose
        Meal breakfast;
        @SerializedName("lunch")
        @Expose
        Meal lunch;
        @SerializedName("dinner")
        @Expose
        Meal dinner;
        @SerializedName("snack")
        @Expose
        Meal snack;
        /**
         * evaluation and message have getters only, so the app reads them but never changes them.
         */
        @SerializedName("evaluation")
        @Expose
        String evaluation;
        @SerializedName("message")
        @Expose
        String message;

        public Nutrition() {
        }

        public Meal getBreakfast() {
            return breakfast;
        }

        public void setBreakfast(Meal breakfast) {
            this.breakfast = breakfast;
        }

        public Meal getLunch() {
            return lunch;
        }

        public void setLunch(Meal lunch) {
            this.lunch = lunch;
        }

        public Meal getDinner() {
            return dinner;
        }

        public void setDinner(Meal dinner) {
            this.dinner = dinner;
        }

        public Meal getSnack() {
            return snack;
        }

        public void setSnack(Meal snack) {
            this.snack = snack;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getMessage() {
            return message;
        }
    }
}
