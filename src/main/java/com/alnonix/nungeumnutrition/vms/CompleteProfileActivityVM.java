/*
 * Click handlers for a profile-completion screen: back closes the screen, and goToManage opens the
 * main screen and then finishes this one so it is no longer in the back stack.
 */
package com.alnonix.nungeumnutrition.vms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.MainActivity;

public class CompleteProfileActivityVM extends ActivityVM {
    public CompleteProfileActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    public void back(View view) {
        getActivity().finish();
    }

    // 아이 관리 화면으로 이동
    public void goToManage(View view) {
        getActivity().startActivity(MainActivity.buildIntent(getContext()));
        getActivity().finish();
    }
}
