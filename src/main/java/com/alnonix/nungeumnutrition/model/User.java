/*
 * Gson model of the signed-in account. Each JSON key maps to the field of the same name, except
 * "_id", which becomes id. The editable profile fields have setters so the app can change them in
 * place: name, phone number, gender, birth, email, agreements and residence. id, organization and
 * token have getters only and take their values from deserialization. Residence is a nested,
 * immutable address of three parts, so changing it means setting a new one.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Signed-in user. gender is "male" or "female"; agreements holds "terms", "privacy" and
 * optionally "marketing".
 */
public class User implements BaseModel {
    @SerializedName("_id")
    @Expose
    String id;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("phoneNumber")
    @Expose
    String phoneNumber;
    @SerializedName("gender")
    @Expose
    String gender;
    @SerializedName("birth")
    @Expose
    String birth;
    @SerializedName("email")
    @Expose
    String email;
    @SerializedName("organization")
    @Expose
    String organization;
    /**
     * Null when the JSON has no agreements key. For a List field, Gson builds an ArrayList, which
     * can be edited.
     */
    @SerializedName("agreements")
    @Expose
    List<String> agreements;
    @SerializedName("residence")
    @Expose
    Residence residence;
    /**
     * Has no setter, so the only way to get a value is through deserialization.
     */
    @SerializedName("token")
    @Expose
    String token;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrganization() {
        return organization;
    }

    /**
     * The list is edited in place (add/remove), so it must be mutable.
     */
    public List<String> getAgreements() {
        return agreements;
    }

    /**
     * Replaces the list reference; later edits go to whichever list was passed in.
     */
    public void setAgreements(List<String> agreements) {
        this.agreements = agreements;
    }

    public Residence getResidence() {
        return residence;
    }

    public void setResidence(Residence residence) {
        this.residence = residence;
    }

    public String getToken() {
        return token;
    }

    /**
     * 거주지: 시도, 구군, 동.
     */
    public static class Residence implements BaseModel {
        @SerializedName("sido")
        @Expose
        String sido;
        @SerializedName("gugun")
        @Expose
        String gugun;
        @SerializedName("dong")
        @Expose
        String dong;

        /**
         * The only constructor takes all three parts and there are no setters, so a Residence is
         * built whole. Changing it means calling User.setResidence with a new one.
         */
        public Residence(String sido, String gugun, String dong) {
            this.sido = sido;
            this.gugun = gugun;
            this.dong = dong;
        }

        public String getSido() {
            return sido;
        }

        public String getGugun() {
            return gugun;
        }

        public String getDong() {
            return dong;
        }
    }
}
