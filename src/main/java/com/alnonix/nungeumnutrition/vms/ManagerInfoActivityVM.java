/*
 * Backs a data-bound screen that shows the selected kid's assigned manager and a loading flag. The
 * avatar, name and bio getters read the manager from ApplicationInfoManager's selected kid on
 * every call, not from the stored field. So setManager works only as a trigger: it stores the
 * object and tells the binding to read those three properties again. back closes the host
 * activity.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.Manager;

public class ManagerInfoActivityVM extends ActivityVM {

    private Manager manager;
    /**
     * Starts true, so the view shows its loading state until setLoading(false) is called.
     */
    private boolean loading = true;

    public ManagerInfoActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);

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
    public String getManagerAvatar() {
        Kid.Nutrition data = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        // Falls back to the default profile name when the nutrition record, its manager or the
        // avatar is missing.
        return (data != null && data.getManager() != null && data.getManager().getAvatar() != null) ?
                data.getManager().getAvatar() : "default_manager_profile";

    }

    @Bindable
    public String getManagerName() {
        Kid.Nutrition data = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        return (data != null && data.getManager() != null && data.getManager().getName() != null) ? data.getManager().getName() : "이름 없음";

    }

    @Bindable
    public String getManagerBio() {
        Kid.Nutrition data = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        // Two separate fallbacks: a manager with no bio gives an empty string, while a missing
        // nutrition record or manager gives the placeholder sentence.
        return (data != null && data.getManager() != null) ? data.getManager().getBio() != null ?
                data.getManager().getBio() : "" : "소개가 없습니다.";
    }

    public Manager getManager() {

        return manager;
    }

    public void setManager(Manager manager) {
        this.manager = manager;
        notifyPropertyChanged(BR.managerBio);
        notifyPropertyChanged(BR.managerName);
        notifyPropertyChanged(BR.managerAvatar);
    }


    public void back(View view) {
        getActivity().finish();
    }
}
