/*
 * One day slot of the weekly view: a date string plus the MenuSchema for that date.
 */
package com.alnonix.nungeumnutrition.model;

public class ViewMenu implements BaseModel {
    String date;
    MenuSchema menu;

    public ViewMenu(String date, MenuSchema menu) {
        this.date = date;
        this.menu = menu;
    }

    /**
     * The menu stays null until setMenu attaches a matching one.
     */
    public ViewMenu(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public MenuSchema getMenu() {
        return menu;
    }

    public void setMenu(MenuSchema menu) {
        this.menu = menu;
    }
}
