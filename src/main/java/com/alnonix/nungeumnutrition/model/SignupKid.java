/*
 * Gson model of a kid record with id, avatar, name, birth, sex, parent and caregiver User lists, a
 * token and a nested Nutrition block. It does not implement BaseModel, unlike the Nutrition class
 * inside it. The constructor sets only id and avatar; every other field is left to
 * deserialization.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignupKid {
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("avatar")
    @Expose
    String avatar;
    /**
     * Selection state with no JSON annotation; it starts false and changes only through
     * setSelected.
     */
    boolean isSelected = false;

    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("birth")
    @Expose
    String birth;
    @SerializedName("sex")
    @Expose
    String sex;
    @SerializedName("parents")
    @Expose
    List<User> parents;
    @SerializedName("caregivers")
    @Expose
    List<User> caregivers;
    @SerializedName("token")
    @Expose
    String token;
    @SerializedName("nutrition")
    @Expose
    Nutrition nutrition;

    public SignupKid(String id, String avatar) {
        this.id = id;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        return name;
    }

    public String getBirth() {
        return birth;
    }

    public String getSex() {
        return sex;
    }

    public List<User> getParents() {
        return parents;
    }

    public List<User> getCaregivers() {
        return caregivers;
    }

    public String getToken() {
        return token;
    }

    public Nutrition getNutrition() {
        return nutrition;
    }

    /**
     * Non-static inner class grouping a Manager with two Survey values, program and survey; the
     * outer nutrition field is null when the JSON has no nutrition key.
     */
    public class Nutrition implements BaseModel {
        @SerializedName("manager")
        @Expose
        Manager manager;
        @SerializedName("program")
        @Expose
        Survey program;
        @SerializedName("survey")
        @Expose
        Survey survey;

        public Survey getSurvey() {
            return survey;
        }

        public Manager getManager() {
            return manager;
        }

        public Survey getProgram() {
            return program;
        }
    }
}
