/*
 * Pairs a meal type label with one Meal, both fixed at construction and read-only.
 */
package com.alnonix.nungeumnutrition.model;

public class ViewMealData implements BaseModel {

    // meal 종류 아침, 점심, 저녁
    String type;
    // 한끼
    Meal meal;

    public ViewMealData(String type, Meal meal) {
        this.type = type;
        this.meal = meal;
    }

    public String getType() {
        return type;
    }

    public Meal getMeal() {
        return meal;
    }
}
