/*
 * Holds the bound state for editing a child. The name and the shown birth date come from the Kid
 * given at construction. A date chosen through the host EditKidsActivity's picker replaces that
 * birth date, and a loading flag can be toggled for the view.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.EditKidsActivity;
import com.alnonix.nungeumnutrition.model.Kid;

public class EditKidsActivityVM extends ActivityVM {
    private Kid kid;
    /**
     * An empty string means no date has been picked yet. getDate then shows the kid's stored
     * birth, and isSelectData reports false.
     */
    private String date = "";
    private boolean loading = false;

    public EditKidsActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState, Kid kid) {
        super(activity, savedInstanceState);
        this.kid = kid;
    }

    @Bindable
    public String getDate() {
        // A picked date always wins. The stored birth is shown only while nothing has been picked.
        if (kid != null && kid.getBirth() != null && date.equals("")) return kid.getBirth();
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
        // selectData is derived from date, so both properties must be notified together.
        notifyPropertyChanged(BR.selectData);
    }

    public void showDatepicker(View view) {
        ((EditKidsActivity) getActivity()).showDatePicker();
    }

    @Bindable
    public boolean isSelectData() {
        if (date.equals("")) return false;
        else return true;
    }

    public void back(View view) {
        getActivity().finish();
    }

    @Bindable
    public String getName() {
        if (kid != null && kid.getName() != null) return kid.getName();
        else return "이름 없음";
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
