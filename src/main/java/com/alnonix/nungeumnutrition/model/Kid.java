/*
 * Gson model of a kid. It holds identity, birth, sex, avatar, whether a nutrition survey exists,
 * the last menu date and a nested Nutrition. Each exposed field maps to the JSON key of the same
 * name, except "_id", which becomes id. The add-kid wizard fills one instance step by step through
 * the setters, attaching a Nutrition and a Survey before any answers are stored. id,
 * hasNutritionSurvey and lastMenuDate have getters only, so they take their values from
 * deserialization.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Kid record of the signed-in user, with the nutrition block (manager, program, survey).
 */
public class Kid implements BaseModel {
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("birth")
    @Expose
    String birth;
    @SerializedName("sex")
    @Expose
    String sex;
    @SerializedName("avatar")
    @Expose
    String avatar;
    /**
     * A primitive boolean, so it reads false when the JSON omits the key.
     */
    @SerializedName("hasNutritionSurvey")
    @Expose
    boolean hasNutritionSurvey;
    @SerializedName("lastMenuDate")
    @Expose
    String lastMenuDate;
    /**
     * Null on a new Kid; KidsNameFragment attaches an empty one.
     */
    @SerializedName("nutrition")
    @Expose
    Nutrition nutrition;
    /**
     * Local selection state only: it has no Expose, so Gson never reads or writes it.
     */
    boolean isSelected = false;

    /**
     * Every reference field starts null and both booleans start false.
     */
    public Kid() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The getter keeps the field's "has" prefix after "is".
     */
    public boolean isHasNutritionSurvey() {
        return hasNutritionSurvey;
    }

    public String getLastMenuDate() {
        return lastMenuDate;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    public void setNutrition(Nutrition nutrition) {
        this.nutrition = nutrition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Manager and program are set by the server; program is the program name shown on the main
     * screen.
     */
    public static class Nutrition implements BaseModel {
        @SerializedName("manager")
        @Expose
        Manager manager;
        @SerializedName("program")
        @Expose
        String program;
        @SerializedName("survey")
        @Expose
        Survey survey;

        /**
         * Leaves manager, program and survey null. Only survey can be set from the app, because
         * manager and program have no setters.
         */
        public Nutrition() {
        }

        public Manager getManager() {
            return manager;
        }

        public String getProgram() {
            return program;
        }

        public Survey getSurvey() {
            return survey;
        }

        /**
         * Replaces the whole survey, dropping any answers stored on the old one.
         */
        public void setSurvey(Survey survey) {
            this.survey = survey;
        }
    }
}
