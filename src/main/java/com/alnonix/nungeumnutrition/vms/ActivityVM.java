/*
 * Base view model for screens that need their host activity: it passes the activity to BaseVM and
 * keeps a BaseActivity reference for subclasses.
 */
package com.alnonix.nungeumnutrition.vms;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.activity.BaseActivity;

public class ActivityVM extends BaseVM {
    private BaseActivity activity;

    public ActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        this.activity = activity;
    }

    /**
     * Stores no BaseActivity, so getActivity returns null for instances built this way.
     */
    public ActivityVM(Activity activity) {
        super(activity);
    }

    public BaseActivity getActivity() {
        return activity;
    }
}
