package com.alnonix.nungeumnutrition.model;

/**
 * Main screen tab: a label and a code, the prefix of its _active/_inactive icon drawables.
 */
public class HomeTab {

    String name;
    String code;

    public HomeTab(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
