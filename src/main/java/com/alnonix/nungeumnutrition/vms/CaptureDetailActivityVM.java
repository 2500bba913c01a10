/*
 * Backs the detail screen for one MenuSchema, split into breakfast, lunch and dinner. setMenu
 * replaces the menu, and each per-meal getter derives its value from it on demand: the item list,
 * a calorie label computed by CommonUtils, and an empty flag. Nothing is cached, so a new menu
 * shows as soon as the notifications fire.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.model.MenuSchema;
import com.alnonix.nungeumnutrition.utils.CommonUtils;

import java.util.List;

public class CaptureDetailActivityVM extends ActivityVM {
    /**
     * Null until setMenu runs. Every getter treats null as no meal, giving null lists, empty
     * labels and true empty flags.
     */
    private MenuSchema menu;
    /**
     * Starts true, so the screen shows loading until setLoading(false) is called.
     */
    private boolean loading = true;

    public CaptureDetailActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    /**
     * One menu feeds nine bound properties, so all nine are notified on every change.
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
        if (menu != null && menu.getBreakfast() != null) {
            return menu.getBreakfast();
        }
        // Returns null rather than an empty list, so bound views must accept null.
        return null;
    }

    @Bindable
    public List<MenuSchema.childMenu> getLunch() {
        if (menu != null && menu.getLunch() != null) {
            return menu.getLunch();
        }
        return null;
    }

    @Bindable
    public List<MenuSchema.childMenu> getDinner() {
        if (menu != null && menu.getDinner() != null) {
            return menu.getDinner();
        }
        return null;
    }

    @Bindable
    public String getBreakfastKcal() {
        if (menu != null && menu.getBreakfast() != null) {
            // Appends the unit to the helper's result cut to whole kcal, as DetailFoodActivityVM
            // does; for example, 350.7 becomes "350kcal". A missing meal gives an empty string instead.
            return (int) CommonUtils.getInstance().getEatKcalForChildMenu(menu.getBreakfast()) + "kcal";
        }
        return "";
    }

    @Bindable
    public String getLunchKcal() {
        // The int cast truncates, so 0.9 kcal shows as 0kcal.
        if (menu != null && menu.getLunch() != null) {
            return (int) CommonUtils.getInstance().getEatKcalForChildMenu(menu.getLunch()) + "kcal";
        }
        return  "";
    }

    @Bindable
    public String getDinnerKcal() {
        if (menu != null && menu.getDinner() != null) {
            return (int) CommonUtils.getInstance().getEatKcalForChildMenu(menu.getDinner()) + "kcal";
        }
        return "";
    }

    /**
     * A meal counts as non-empty as soon as one entry has a food. An empty list, or one whose
     * entries all lack food, counts as empty. For example, entries whose foods are null, X and
     * null return false at the second entry.
     */
    @Bindable
    public boolean isEmptyBreakfast() {
        if (menu != null && menu.getBreakfast() != null) {
            for (int i=0; i<menu.getBreakfast().size(); i++) {
                if (menu.getBreakfast().get(i).getFood() != null)
                    return false;
            }
            return true;
        }
        return true;
    }

    @Bindable
    public boolean isEmptyLunch() {
        if (menu != null && menu.getLunch() != null) {
            for (int i=0; i<menu.getLunch().size(); i++) {
                if (menu.getLunch().get(i).getFood() != null)
                    return false;
            }
            return true;
        }
        return true;
    }

    @Bindable
    public boolean isEmptyDinner() {
        if (menu != null && menu.getDinner() != null) {
            for (int i=0; i<menu.getDinner().size(); i++) {
                if (menu.getDinner().get(i).getFood() != null)
                    return false;
            }
            return true;
        }
        return true;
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
