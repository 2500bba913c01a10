/*
 * Holds the sign-up form state for gender, birth date and a loading flag. Each setter notifies its
 * bound property. The date picker and submit buttons cast the host to SignupActivity, so this view
 * model only works inside that activity.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.SignupActivity;

public class SignupActivityVM extends ActivityVM {

    /**
     * Male is the default until the female button is pressed.
     */
    private boolean isMale = true;
    /**
     * Starts empty; the activity fills it through setDate after a date is picked.
     */
    private String date = "";
    private boolean loading = false;

    public SignupActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }


    @Bindable
    public boolean isMale() {
        return isMale;
    }

    public void setMale(View view) {
        isMale = true;
        notifyPropertyChanged(BR.male);
    }

    public void setFemale(View view) {
        isMale = false;
        notifyPropertyChanged(BR.male);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public void showDatepicker(View view) {
        ((SignupActivity) getActivity()).showDatePicker();
    }

    public void complete(View view) {

        ((SignupActivity) getActivity()).callSignup();
    }

    public void cancel(View view) {
        getActivity().finish();
    }


    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }
}
