/*
 * Binds one kid in the kid management list: its avatar name, its display name, and a tap handler
 * that opens KidsInfoActivity for that Kid. A missing avatar falls back to "default_profile", and
 * a missing name falls back to a fixed Korean placeholder.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.KidsInfoActivity;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.vms.ActivityVM;

public class ManageKidsItemVM extends ActivityVM {
    private Kid kid;

    public ManageKidsItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, Kid kid) {
        super(activity, savedInstanceState);
        this.kid = kid;
    }

    public void showDetailKid(View view) {
        // The Kid object itself goes to buildIntent, and no null check is made first.
        getActivity().startActivity(KidsInfoActivity.buildIntent(getContext(), kid));
    }

    @Bindable
    public String getImage() {
        if (kid != null && kid.getAvatar() != null&& !kid.getAvatar().equals("")) {
            return kid.getAvatar();
        }
        return "default_profile";
    }

    @Bindable
    public String getName() {
        if (kid != null && kid.getName() != null) return kid.getName();
        return "이름 없음";
    }
}
