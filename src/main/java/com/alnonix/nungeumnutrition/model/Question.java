/*
 * Gson model of a question with kid and manager strings, question and answer text, and two
 * timestamps.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Question implements BaseModel {
    @SerializedName("kid")
    @Expose
    String kid;
    @SerializedName("manager")
    @Expose
    String manager;
    @SerializedName("question")
    @Expose
    String question;
    @SerializedName("answer")
    @Expose
    String answer;
    /**
     * Gson parses this into a java.util.Date, so the JSON value must match the Gson instance's
     * date format, while createdAt stays a raw string.
     */
    @SerializedName("answeredAt")
    @Expose
    Date answeredAt;
    @SerializedName("createdAt")
    @Expose
    String createdAt;

    public String getKid() {
        return kid;
    }

    public String getManager() {
        return manager;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public Date getAnsweredAt() {
        return answeredAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
