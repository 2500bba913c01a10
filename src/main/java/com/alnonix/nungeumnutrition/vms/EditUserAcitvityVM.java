/*
 * Supplies bound fields for a user-edit screen from the User passed at construction. Each getter
 * returns placeholder text when the user or that field is missing. Gender and birth date are local
 * choices: setMale and setFemale flip one flag, and a date from the host EditUserActivity's picker
 * overrides the stored birth. A loading flag is also exposed for the view.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.EditUserActivity;
import com.alnonix.nungeumnutrition.model.User;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

public class EditUserAcitvityVM extends ActivityVM {
    private User me;
    /**
     * Starts as male and is not read from the User in this class; only setMale and setFemale
     * change it.
     */
    private boolean isMale = true;
    /**
     * The placeholder text also marks "nothing picked". getDate and isSelectData both compare
     * against it, so any other value counts as a picked date.
     */
    private String date = "년/월/일";
    private boolean loading = false;

    public EditUserAcitvityVM(BaseActivity activity, @Nullable Bundle savedInstanceState, User me) {
        super(activity, savedInstanceState);
        this.me = me;
    }

    @Bindable
    public boolean isMale() {
        return isMale;
    }

    public void setMale(View view) {
        this.isMale = true;
        notifyPropertyChanged(BR.male);
    }

    public void setFemale(View view) {
        this.isMale = false;
        notifyPropertyChanged(BR.male);
    }

    @Bindable
    public String getDate() {
        // A picked date wins. Otherwise the stored birth is reformatted by CommonUtils, and the
        // placeholder shows only when no birth is stored.
        if (!date.equals("년/월/일")) return date;
        else {
            if (me != null && me.getBirth() != null)
                return CommonUtils.getInstance().getSimpleLineToDateFormat(me.getBirth());
            return date;
        }
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
        // selectData is derived from date, so both properties must be notified together.
        notifyPropertyChanged(BR.selectData);
    }

    public void showDatepicker(View view) {
        ((EditUserActivity) getActivity()).showDatePicker();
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
        if (date.equals("년/월/일")) return false;
        else return true;
    }

    public void back(View view) {
        getActivity().finish();
    }

    @Bindable
    public String getName() {
        if (me != null && me.getName() != null) return me.getName();
        else return "이름 없음";
    }

    @Bindable
    public String getPhoneNumber() {
        if (me != null && me.getPhoneNumber() != null) return me.getPhoneNumber();
        else return "휴대전화 없음";
    }

    @Bindable
    public String getMarketingChecked() {
        // Each agreement's toString is compared with "marketing". Any match gives "ON"; a null
        // list, an empty list or no match gives "OFF".
        if (me != null && me.getAgreements() != null && me.getAgreements().size() != 0) {
            for (int i = 0; i < me.getAgreements().size(); i++) {
                String temp = me.getAgreements().get(i).toString();
                if (temp.equals("marketing")) return "ON";
            }
        }
        return "OFF";

    }

    @Bindable
    public String getSido() {
        if (me != null && me.getResidence() != null && me.getResidence().getSido() != null)
            return me.getResidence().getSido();
        else return "시, 도";
    }

    @Bindable
    public String getGugun() {
        if (me != null && me.getResidence() != null && me.getResidence().getGugun() != null)
            return me.getResidence().getGugun();
        else return "구, 군";
    }

    @Bindable
    public String getDong() {
        if (me != null && me.getResidence() != null && me.getResidence().getDong() != null)
            return me.getResidence().getDong();
        else return "동, 읍, 면";
    }

    @Bindable
    public String getOrganization() {
        // An empty organization string is also treated as missing here and shows "없음".
        if (me != null && me.getOrganization() != null && !me.getOrganization().equals(""))
            return me.getOrganization();
        else return "없음";
    }

    @Bindable
    public String getEmail() {
        // A missing email yields an empty string rather than placeholder text.
        if (me != null && me.getEmail() != null) return me.getEmail();
        else return "";
    }
}
