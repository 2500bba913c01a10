package com.alnonix.nungeumnutrition.vms;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Base of every view model: an observable that keeps the context it was built with (the
 * activity, for screen view models).
 */
public class BaseVM extends BaseObservable {
    protected Context context;

    public BaseVM(Context context, @Nullable Bundle savedInstanceState) {
        this.context = context;
    }

    public BaseVM(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
