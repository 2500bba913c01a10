/*
 * Backs the weekly meal screen. Its adapter binds every item as a ViewMenu in the weekly food
 * layout, and the fragment sets the bound text and flags for the week label, loading, empty next
 * week, empty menus and a message. Sharing checks camera and storage permissions and, once they
 * are held or granted through TedPermission, asks MainWeekFragment to capture an image. Manager
 * avatar, name and bio are read from the selected kid each time binding asks for them.
 */
package com.alnonix.nungeumnutrition.vms;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.activity.WeeklyFoodActivity;
import com.alnonix.nungeumnutrition.adapter.BindingRecyclerViewAdapter;
import com.alnonix.nungeumnutrition.fragment.MainWeekFragment;
import com.alnonix.nungeumnutrition.model.BaseModel;
import com.alnonix.nungeumnutrition.model.Kid;
import com.alnonix.nungeumnutrition.model.ViewMenu;
import com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM;

import java.util.ArrayList;
import java.util.List;

public class MainWeekFragmentVM extends FragmentVM {
    /**
     * Starts true, so the view shows its loading state until setLoading(false).
     */
    private boolean loading = true;
    private String thisWeek = "";
    /**
     * Starts true, so the next-week content is treated as empty until setEmptyNextWeek(false) is
     * called.
     */
    private boolean isEmptyNextWeek = true;
    /**
     * Starts empty, which makes isEmptyMessage true before any setMessage call.
     */
    private String message = "";
    private boolean isEmptyMenus = false;

    private BindingRecyclerViewAdapter<BaseModel> adapter;

    public MainWeekFragmentVM(Fragment fragment, @Nullable Bundle savedInstanceState) {
        super(fragment, savedInstanceState);
        // Every row uses the same layout and view model, so selectViewLayoutType ignores the item.
        adapter = new BindingRecyclerViewAdapter<BaseModel>() {
            @Override
            protected void bindVariables(ViewDataBinding binding, BaseModel item) {
                // Each item must be a ViewMenu; any other BaseModel would fail this cast.
                binding.setVariable(BR.vm, new WeeklyFoodItemVM(getFragment().getContext(), savedInstanceState, (ViewMenu) item));
            }

            @Override
            protected int selectViewLayoutType(BaseModel item) {
                return R.layout.item_weekly_food;
            }
        };
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Unlike the other screens' setData, this goes through the adapter's range-changed update.
     */
    public void setData(List<BaseModel> data) {
        if (adapter != null)
            adapter.setDataNotifyItemRangeChanged(data);
    }

    public void showNextWeek(View view) {
        // Starts the activity from the fragment's host activity, so it needs getActivity() to be
        // non-null.
        getFragment().getActivity().startActivity(WeeklyFoodActivity.buildIntent(getContext()));
    }

    public void share(View view) {
        // Captures at once when no permission is in the PERMISSION_DENIED state; otherwise the
        // request flow in permissionCheck runs first.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
            ((MainWeekFragment) getFragment()).captureImage();
        } else {
            permissionCheck();
        }
    }

    /**
     * Requests read storage, write storage and camera together; the capture only runs in the grant
     * callback.
     */
    private void permissionCheck() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                ((MainWeekFragment) getFragment()).captureImage();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {}
        };
        TedPermission.with(getContext())
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("해당 기능을 정상적으로 이용하려면 권한 허용이 필요합니다. [설정] > [권한]에서도 설정이 가능합니다.")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check();
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * Notifies on every call, even when the value is unchanged.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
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
    public boolean isEmptyNextWeek() {
        return isEmptyNextWeek;
    }

    public void setEmptyNextWeek(boolean emptyNextWeek) {
        isEmptyNextWeek = emptyNextWeek;
        notifyPropertyChanged(BR.emptyNextWeek);
    }

    @Bindable
    public String getManagerAvatar() {
        // Same avatar fallback as the Q&A screen: a missing avatar gives the literal
        // "default_manager_profile".
        Kid.Nutrition nutrition = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        if (nutrition != null && nutrition.getManager() != null && nutrition.getManager().getAvatar() != null) {
            return nutrition.getManager().getAvatar();
        } else {
            return "default_manager_profile";
        }
    }

    @Bindable
    public String getManagerName() {
        Kid.Nutrition nutrition = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        if (nutrition != null && nutrition.getManager() != null && nutrition.getManager().getName() != null) {
            return nutrition.getManager().getName();
        } else {
            return "매니저 할당중";
        }
    }

    @Bindable
    public String getManagerBio() {
        // An assigned manager without a bio gives an empty string, while no manager at all gives a
        // fixed assignment notice.
        Kid.Nutrition nutrition = ApplicationInfoManager.getInstance().getSelectKid().getNutrition();
        if (nutrition != null && nutrition.getManager() != null) {
            if (nutrition.getManager().getBio() != null) {
                return nutrition.getManager().getBio();
            } else {
                return "";
            }
        } else {
            return "눈금팀에서 아이를 위한 매니저를 배정중에 있습니다.";
        }
    }

    /**
     * Refreshes both properties because isEmptyMessage is derived from message; e.g.
     * setMessage("") makes emptyMessage true.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.emptyMessage);
    }

    @Bindable
    public boolean isEmptyMessage() {
        // Compares with the empty string, so a message of only spaces counts as not empty.
        return this.message.equals("");
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    @Bindable
    public boolean isEmptyMenus() {
        return isEmptyMenus;
    }

    public void setEmptyMenus(boolean emptyMenus) {
        isEmptyMenus = emptyMenus;
        notifyPropertyChanged(BR.emptyMenus);
    }
}
