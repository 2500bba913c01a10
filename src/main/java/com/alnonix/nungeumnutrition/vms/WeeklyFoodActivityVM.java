/*
 * Drives the weekly meal plan screen. It shows a list of ViewMenu rows, each bound to a
 * WeeklyFoodItemVM, along with the selected kid's manager, a week label and an optional message.
 * share captures an image of the screen through WeeklyFoodActivity. It first makes sure camera and
 * storage permissions are present, and requests them through TedPermission when they are not. The
 * manager getters read ApplicationInfoManager on every call, and setMessage also refreshes the
 * emptyMessage flag.
 */
package com.alnonix.nungeumnutrition.vms;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.WeeklyFoodActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.ViewMenu;
import com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM;

import java.util.ArrayList;
import java.util.List;

public class WeeklyFoodActivityVM extends ActivityVM {

    private String thisWeek = "";
    private BindingRecyclerViewAdapter<BaseModel> adapter;
    private String message = "";

    public WeeklyFoodActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected int selectViewLayoutType(BaseModel item) {
                return R.layout.item_weekly_food;
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {
                // Items must be ViewMenu instances, because the cast is unchecked.
                binding.setVariable(BR.vm, new WeeklyFoodItemVM(WeeklyFoodActivityVM.this.getActivity(), savedInstanceState, (ViewMenu) item));
            }
        };
    }


    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setData(List<BaseModel> datas) {
        if (adapter != null)
            adapter.setDataNotifyItemRangeChanged(datas);

    }

    public void back(View view) {
        getActivity().finish();
    }


    /**
     * Captures only when camera, read-storage and write-storage are all not denied.
     * Otherwise it requests them first.
     */
    public void share(View view) {

        // The check is against PERMISSION_DENIED, so a single denied permission sends the flow to
        // permissionCheck instead.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
            ((WeeklyFoodActivity) getActivity()).captureImage();
        } else {
            permissionCheck();
        }

    }


    private void permissionCheck() {
        // Only a grant leads to a capture; the denial callback is empty, so a refusal leaves the
        // screen as it was.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {


                ((WeeklyFoodActivity) getActivity()).captureImage();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }

        };


        // Asks for the same three permissions share checks. The message is shown if the user
        // refuses, and it points them to the settings screen.
        TedPermission.with(getActivity())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("해당 기능을 정상적으로 이용하려면 권한 허용이 필요합니다. [설정] > [권한]에서도 설정이 가능합니다.")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check();
    }

    @Bindable
    public String getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(String thisWeek) {
        this.thisWeek = thisWeek;
        notifyPropertyChanged(BR.thisWeek);
    }

    @Bindable
    public String getManagerAvatar() {
        Kid.Nutrition data = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        return (data != null && data.getManager() != null && data.getManager().getAvatar() != null) ?
                data.getManager().getAvatar() : "default_manager_profile";

    }

    @Bindable
    public String getManagerName() {
        Kid.Nutrition data = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        // The fallback name differs from the manager info screen's: here it says a manager is
        // still being assigned.
        return (data != null && data.getManager() != null && data.getManager().getName() != null) ? data.getManager().getName() : "매니저 할당중";

    }

    @Bindable
    public String getManagerBio() {
        Kid.Nutrition data = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        // Unlike the manager info screen, a missing bio alone also gives the assignment-pending
        // text, not an empty string.
        return (data != null && data.getManager() != null && data.getManager().getBio() != null) ? data.getManager().getBio() : "눈금팀에서 아이를 위한 매니저를 배정중에 있습니다.";
    }

    /**
     * message must not be null, because isEmptyMessage calls equals on it.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.emptyMessage);
    }

    @Bindable
    public boolean isEmptyMessage() {
        // Only the exact empty string counts as empty; whitespace still counts as a message.
        if (message.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    @Bindable
    public String getMessage() {
        return message;
    }
}
