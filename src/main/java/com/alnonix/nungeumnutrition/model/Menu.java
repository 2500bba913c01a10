/*
 * Model of one menu item with a name, an int g, a double kcal and an evaluation string; neither
 * constructor sets evaluation, so it is null unless deserialization fills it.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menu implements BaseModel {
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("g")
    @Expose
    int g;
    @SerializedName("kcal")
    @Expose
    double kcal;

    @SerializedName("evaluation")
    @Expose
    String evaluation;

    /**
     * An int kcal is widened to the double field, giving the same value as the other constructor.
     */
    public Menu(String name, int g, int kcal) {
        this.name = name;
        this.g = g;
        this.kcal = kcal;
    }

    public Menu(String name, int g, double kcal) {
        this.name = name;
        this.g = g;
        this.kcal = kcal;
    }


    public String getName() {
        return name;
    }

    public int getG() {
        return g;
    }

    public double getKcal() {
        return kcal;
    }

    public String getEvaluation() {
        return evaluation;
    }
}
