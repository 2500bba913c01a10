/*
 * Holds the landing screen's loading flag for data binding and forwards the login and sign-up
 * clicks to the host. Both handlers cast the host to LandingActivity, so it must be one.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.LandingActivity;

public class LandingActivityVM extends ActivityVM {
    private boolean loading =false;
    public LandingActivityVM(BaseActivity baseActivity, @Nullable Bundle savedInstanceState) {
        super(baseActivity, savedInstanceState);
    }



    /**
     * With any other host activity, this cast throws ClassCastException at click time.
     */
    public void goToLogin(View view){
        ((LandingActivity)getActivity()).login();
    }
    public void signup(View view){
        ((LandingActivity)getActivity()).signup();
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Notifies the same property id that setLoading uses in the other view models.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }
}
