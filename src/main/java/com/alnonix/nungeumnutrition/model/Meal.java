/*
 * Model of one meal: a list of Menu items from key menu and an image string from key image, both
 * with setters so a meal can be changed after parsing.
 */
package com.alnonix.nungeumnutrition.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Meal implements BaseModel {
    @SerializedName("menu")
    @Expose
    List<Menu> menu;
    @SerializedName("image")
    @Expose
    String image;

    public String getImage() {
        return image;
    }

    public List<Menu> getMenu() {
        return menu;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMenu(List<Menu> menu) {
        this.menu = menu;
    }
}
