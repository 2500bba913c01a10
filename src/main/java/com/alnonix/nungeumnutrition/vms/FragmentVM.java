/*
 * Base view model for fragments: hands the fragment's host activity to BaseVM and keeps the
 * fragment for subclasses through getFragment.
 */
package com.alnonix.nungeumnutrition.vms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class FragmentVM extends BaseVM {
    private Fragment fragment;

    public FragmentVM(Fragment fragment, @Nullable Bundle savedInstanceState) {
        super(fragment.getActivity(), savedInstanceState);
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
