/*
 * Holds a single int width, fixed at construction.
 */
package com.alnonix.nungeumnutrition.model;

public class Space implements BaseModel {

    int width;

    public Space(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
