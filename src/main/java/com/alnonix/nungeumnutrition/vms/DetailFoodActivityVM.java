/*
 * Backs a meal-detail screen through data binding. setMenu stores one MenuSchema and sends change
 * notices for every bound property, and the getters derive breakfast, lunch and dinner lists,
 * calorie labels and empty flags from it. Each getter falls back to null, an empty string or true
 * when the menu or that meal is absent. share checks camera and storage permissions, asks for them
 * through TedPermission when any is missing, and calls the host's captureImage only once all are
 * held. Both capture paths cast the activity to DetailFoodActivity, so this view model must be
 * built with that activity or the cast throws.
 */
package com.alnonix.nungeumnutrition.vms;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.DetailFoodActivity;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailFoodActivityVM extends ActivityVM {
    /**
     * Null until setMenu is called. Every getter checks for null, so bindings evaluated before
     * data arrives show empty values instead of crashing.
     */
    private MenuSchema menu;

    public DetailFoodActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    public void back(View view) {
        getActivity().finish();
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
            ((DetailFoodActivity) getActivity()).captureImage();
        }
    }


    /**
     * Requests all three permissions in one flow. The listener captures only on grant; on denial
     * TedPermission shows the message set here and nothing else happens.
     */
    private void permissionCheck() {

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                ((DetailFoodActivity) getActivity()).captureImage();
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

    /**
     * All nine bound properties are computed from menu, so each one must be notified here. A new
     * derived property that is not added to this list keeps its old value in the view after a menu
     * change.
     */
    public void setMenu(MenuSchema menu) {
        this.menu = menu;

        notifyPropertyChanged(BR.breakfast);
        notifyPropertyChanged(BR.lunch);
        notifyPropertyChanged(BR.dinner);
        notifyPropertyChanged(BR.emptyBreakfast);
        notifyPropertyChanged(BR.emptyLunch);
        notifyPropertyChanged(BR.emptyDinner);
        notifyPropertyChanged(BR.breakfastKcal);
        notifyPropertyChanged(BR.lunchKcal);
        notifyPropertyChanged(BR.dinnerKcal);
    }

    @Bindable
    public List<MenuSchema.childMenu> getBreakfast() {
        if (menu != null && menu.getBreakfast() != null)
            return menu.getBreakfast();
        return null;
    }

    @Bindable
    public List<MenuSchema.childMenu> getLunch() {
        if (menu != null && menu.getLunch() != null)
            return menu.getLunch();
        return null;
    }

    @Bindable
    public List<MenuSchema.childMenu> getDinner() {
        if (menu != null && menu.getDinner() != null)
            return menu.getDinner();
        return null;
    }

    @Bindable
    public String getBreakfastKcal() {
        if (menu != null && menu.getBreakfast() != null) {
            // The (int) cast drops any fractional part of the CommonUtils total, so 412.8 becomes
            // "412kcal".
            return (int) CommonUtils.getInstance().getEatKcalForChildMenu(menu.getBreakfast()) + "kcal";
        }
        // An empty string is returned, not "0kcal", so a missing meal list shows no label while a
        // meal that sums to zero shows "0kcal".
        return "";
    }

    @Bindable
    public String getLunchKcal() {
        if (menu != null && menu.getLunch() != null) {
            return (int) CommonUtils.getInstance().getEatKcalForChildMenu(menu.getLunch()) + "kcal";
        }
        return "";
    }

    @Bindable
    public String getDinnerKcal() {
        if (menu != null && menu.getDinner() != null)
            return (int) CommonUtils.getInstance().getEatKcalForChildMenu(menu.getDinner()) + "kcal";
        return "";
    }

    /**
     * A meal counts as empty when its list is missing, has no entries, or has no entry with a
     * food. For three entries whose foods are all null the result is true; the first non-null food
     * returns false at once.
     */
    @Bindable
    public boolean isEmptyBreakfast() {
        if (menu != null && menu.getBreakfast() != null) {
            for (int i = 0; i < menu.getBreakfast().size(); i++) {
                if (menu.getBreakfast().get(i).getFood() != null)
                    return false;
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * Same rule as isEmptyBreakfast, applied to the lunch list.
     */
    @Bindable
    public boolean isEmptyLunch() {
        if (menu != null && menu.getLunch() != null) {
            for (int i = 0; i < menu.getLunch().size(); i++) {
                if (menu.getLunch().get(i).getFood() != null)
                    return false;
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * Same rule as isEmptyBreakfast, applied to the dinner list.
     */
    @Bindable
    public boolean isEmptyDinner() {
        if (menu != null && menu.getDinner() != null) {
            for (int i = 0; i < menu.getDinner().size(); i++) {
                if (menu.getDinner().get(i).getFood() != null)
                    return false;
            }
        } else {
            return true;
        }
        return true;
    }
}
