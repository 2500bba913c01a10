/*
 * Holds a query string q, set once by the constructor.
 */
package com.alnonix.nungeumnutrition.model;

public class FoodQuery implements BaseModel {
    String q;

    public FoodQuery(String query) {
        q = query;
    }

    public String getQ() {
        return q;
    }
}
