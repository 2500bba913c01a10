/*
 * Binds one Menu entry in the add-record food list, showing its name and a grams/kcal line; its
 * remove handler passes the same Menu back to the hosting activity, which must be an
 * AddRecordActivity or the cast fails.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.AddRecordActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.vms.ActivityVM;

public class AddRecordFoodItemVM extends ActivityVM {
    private Menu menu;

    public AddRecordFoodItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, Menu menu) {
        super(activity, savedInstanceState);
        this.menu = menu;
    }

    @Bindable
    public String getName() {
        if (menu != null && menu.getName() != null) return menu.getName();
        return "";
    }

    @Bindable
    public String getInfo() {
        if (menu != null) {
            // The kcal value is cast to int, so the fraction is dropped: 150 g at 212.7 kcal shows
            // as "150g ・ 212kcal".
            return menu.getG() + "g ・ " + (int) menu.getKcal() + "kcal";
        }
        return "";
    }

    public void removeItem(View view) {
        ((AddRecordActivity) getActivity()).removeMenu(menu);
    }
}
