/*
 * Drives an estimation-result screen. The adapter built in the constructor wraps each list item in
 * an EstimationCardItemVM bound to item_estimation_card, and setData pushes a new list into it.
 * setHistory stores one History, whose nutrition message is bound. The manager name, avatar and
 * bio are read from the kid currently selected in ApplicationInfoManager, not from the history.
 * share follows the same check-permissions-then-captureImage path on the host EstimationActivity,
 * which must be the activity passed in.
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
import com.alnonix.nungeumnutrition.activity.EstimationActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.EstimationFormat;
import com.alnonix.nungeumnutrition.model.History;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM;

import java.util.ArrayList;
import java.util.List;

public class EstimationActivityVM extends ActivityVM {
    private BindingRecyclerViewAdapter<BaseModel> adapter;
    private History history;

    public EstimationActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);

        // Every item is cast to EstimationFormat when bound, so lists given to setData must hold
        // only that type or binding throws ClassCastException.
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel model) {
                binding.setVariable(BR.vm, new EstimationCardItemVM(getActivity(), savedInstanceState, (EstimationFormat) model));
            }

            @Override
            protected int selectViewLayoutType(BaseModel item) {
                // All items use one card layout regardless of their type.
                return R.layout.item_estimation_card;
            }
        };
    }

    /**
     * Each call builds a new vertical, non-reversed manager. A layout manager can be attached to
     * only one RecyclerView, so each RecyclerView needs its own.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setData(List<BaseModel> data) {
        if (adapter != null) adapter.setDataNotifyItemRangeChanged(data);
    }

    public void back(View view) {
        getActivity().finish();
    }

    public void setHistory(History history) {
        // The manager properties do not depend on history. Notifying them here makes the view
        // reread the selected kid at the moment the history arrives.
        this.history = history;
        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.emptyMessage);
        notifyPropertyChanged(BR.managerName);
        notifyPropertyChanged(BR.managerAvatar);
        notifyPropertyChanged(BR.managerBio);
    }

    @Bindable
    public String getMessage() {
        if (history != null && history.getNutrition() != null && history.getNutrition().getMessage() != null) {
            return history.getNutrition().getMessage();
        }
        return "";
    }

    /**
     * True when any level is null or the message is an empty string. A message of " " counts as
     * non-empty.
     */
    @Bindable
    public boolean isEmptyMessage() {
        if (history == null || history.getNutrition() == null || history.getNutrition().getMessage() == null ||
                history.getNutrition().getMessage().equals(""))
            return true;
        return false;
    }

    @Bindable
    public String getManagerAvatar() {
        Kid selKid = ApplicationInfoManager.getInstance().getSelectKid();
        if (
                selKid != null && selKid.getNutrition() != null
                        && selKid.getNutrition().getManager() != null && selKid.getNutrition().getManager().getAvatar() != null
        ) {
            return selKid.getNutrition().getManager().getAvatar();
        }
        // Without a manager avatar, this fixed string is returned in its place.
        return "default_manager_profile";
    }

    @Bindable
    public String getManagerName() {
        Kid selKid = ApplicationInfoManager.getInstance().getSelectKid();
        if (
                selKid != null && selKid.getNutrition() != null
                        && selKid.getNutrition().getManager() != null && selKid.getNutrition().getManager().getName() != null
        ) {
            return selKid.getNutrition().getManager().getName();
        }
        return "";
    }

    @Bindable
    public String getManagerBio() {
        Kid selKid = ApplicationInfoManager.getInstance().getSelectKid();
        // With a manager but no bio, an empty string is returned. With no manager at all, a notice
        // says a manager is being assigned to the child.
        if (selKid != null && selKid.getNutrition() != null
                && selKid.getNutrition() != null && selKid.getNutrition().getManager() != null) {
            if (selKid.getNutrition().getManager().getBio() != null) return selKid.getNutrition().getManager().getBio();
            else return "";
        }
        return "눈금팀에서 아이를 위한 매니저를 배정중에 있습니다.";
    }

    // 권한 확인 후 현재 뷰 캡쳐해옴.
    public void share(View view) {
        // If any one of the three permissions is denied, all three go through the request flow
        // before capture.
        if (
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                        ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
        ) {
            permissionCheck();
        } else {
            ((EstimationActivity) getActivity()).captureImage();
        }
    }

    /**
     * Requests the three permissions together. Capture runs only in onPermissionGranted.
     */
    private void permissionCheck() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                ((EstimationActivity) getActivity()).captureImage();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) { }

        };

        TedPermission.with(getActivity())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("해당 기능을 정상적으로 이용하려면 권한 허용이 필요합니다. [설정] > [권한]에서도 설정이 가능합니다.")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check();
    }

}
