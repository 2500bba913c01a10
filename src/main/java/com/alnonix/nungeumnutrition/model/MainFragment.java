package com.alnonix.nungeumnutrition.model;

import android.support.v4.app.Fragment;

/**
 * Main pager page: the tab code and the fragment shown for it.
 */
public class MainFragment {

    String code;
    Fragment fragment;

    public MainFragment(String code, Fragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
