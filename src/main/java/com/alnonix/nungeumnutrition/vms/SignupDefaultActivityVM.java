/*
 * Holds the gender and birth-date form shown to a signed-in user, plus a loading flag and a
 * greeting built from the user's name. The date starts as a placeholder label, and isSelectData
 * treats any other value as a real choice. The picker and submit buttons cast the host to
 * SignupDefaultActivity.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.SignupDefaultActivity;

public class SignupDefaultActivityVM extends ActivityVM {

    private boolean isMale = true;
    /**
     * This label doubles as a sentinel: isSelectData compares against the exact same text.
     */
    private String date = "생년월일 선택";
    private boolean loading = false;

    public SignupDefaultActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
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
        // selectData is derived from date, so both must be re-read together.
        notifyPropertyChanged(BR.selectData);
    }

    public void showDatepicker(View view) {

        ((SignupDefaultActivity) getActivity()).showDatePicker();
    }

    public void complete(View view) {
        ((SignupDefaultActivity) getActivity()).callSignup();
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

    @Bindable
    public boolean isSelectData() {
        // Becomes true as soon as date differs from the placeholder; setting the placeholder back
        // makes it false again.
        return !date.equals("생년월일 선택");
    }

    @Bindable
    public String getDescription() {
        // Puts the current user's name into the prompt; with no user or no name it returns an
        // empty string.
        return (ApplicationInfoManager.getInstance().getMe() != null && ApplicationInfoManager.getInstance().getMe().getName() != null) ? "더 맞춤화된 서비스를 제공해드릴 수 있도록\n" + ApplicationInfoManager.getInstance().getMe().getName() + "님의 성별과 생년월일을 알려주세요!" : "";
    }

}
