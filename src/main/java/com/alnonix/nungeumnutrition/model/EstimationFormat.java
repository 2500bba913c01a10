package com.alnonix.nungeumnutrition.model;

import java.util.List;

/**
 * Pairs a colour group ("green", "red", "orange") with its menus for the estimation cards.
 */
public class EstimationFormat implements BaseModel {

    List<Menu> menus;
    String color;

    public EstimationFormat(List<Menu> menus, String color) {
        this.menus = menus;
        this.color = color;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public String getColor() {
        return color;
    }
}
