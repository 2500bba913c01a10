/*
 * Gson model of one chat message with kid and author strings, a byManager flag, text, a
 * TalkAttachment and a createdAt string; every field also has a setter, so a message can be built
 * locally.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Talk implements BaseModel {
    @SerializedName("kid") @Expose String kid;
    @SerializedName("author") @Expose String author;
    /**
     * Stays false when the key is missing, as a primitive default.
     */
    @SerializedName("byManager") @Expose boolean byManager;
    @SerializedName("text") @Expose String text;
    /**
     * Null when the JSON has no attachment key.
     */
    @SerializedName("attachment") @Expose TalkAttachment attachment;
    /**
     * Kept as a raw string; no parsing happens in this class.
     */
    @SerializedName("createdAt") @Expose String createdAt;

    public String getKid() {
        return kid;
    }

    public String getAuthor() {
        return author;
    }

    public boolean isByManager() {
        return byManager;
    }

    public String getText() {
        return text;
    }

    public TalkAttachment getAttachment() {
        return attachment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setByManager(boolean byManager) {
        this.byManager = byManager;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAttachment(TalkAttachment attachment) {
        this.attachment = attachment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
