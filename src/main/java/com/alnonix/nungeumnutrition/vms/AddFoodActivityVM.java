/*
 * Backs the add-food screen. Four click handlers pick one serving choice (half, one, two or direct
 * entry) as mutually exclusive flags, and each one re-notifies all four bound flags so the view
 * redraws the whole group. The food passed in feeds the name and serving-info labels, with
 * fallbacks when it is null. Completing hands off to AddFoodActivity.save, so the host must be
 * that activity.
 */
package com.alnonix.nungeumnutrition.vms;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.BR;
import com.alnonix.nungeumnutrition.activity.AddFoodActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.model.Food;

public class AddFoodActivityVM extends ActivityVM {
    /**
     * After any setter runs exactly one flag is true. All four start false, so no choice is shown
     * as selected until the user taps one.
     */
    private boolean isHalf = false;
    private boolean isOne = false;
    private boolean isTwo = false;
    private boolean isDirect = false;

    private Food food;

    public AddFoodActivityVM(BaseActivity activity, @Nullable Bundle savedInstanceState,Food food) {
        super(activity, savedInstanceState);
        this.food = food;
    }

    @Bindable
    public boolean isHalf() {
        return isHalf;
    }

    public void setHalf(View view) {
        isHalf = true;
        isOne = false;
        isTwo = false;
        isDirect = false;

        refresh();
    }

    @Bindable
    public boolean isOne() {
        return isOne;
    }

    public void setOne(View view) {
        isHalf = false;
        isOne = true;
        isTwo = false;
        isDirect = false;

        refresh();
    }

    @Bindable
    public boolean isTwo() {
        return isTwo;
    }

    public void setTwo(View view) {
        isHalf = false;
        isOne = false;
        isTwo = true;
        isDirect = false;

        refresh();
    }

    @Bindable
    public boolean isDirect() {
        return isDirect;
    }

    public void setDirect(View view) {
        isHalf = false;
        isOne = false;
        isTwo = false;
        isDirect = true;

        refresh();
    }

    /**
     * Notifies all four flags rather than only the changed one, because a new choice also clears
     * the previous one.
     */
    public void refresh() {
        notifyPropertyChanged(BR.half);
        notifyPropertyChanged(BR.one);
        notifyPropertyChanged(BR.two);
        notifyPropertyChanged(BR.direct);
    }

    public void back(View view) {
        getActivity().finish();
    }

    /**
     * Casts the host to AddFoodActivity, so any other host throws ClassCastException here.
     */
    public void complete(View view) {
        ((AddFoodActivity)getActivity()).save();
    }

    @Bindable
    public String getName() {
        if (food != null && food.getName() != null) {
            return food.getName();
        }
        return "";
    }

    /**
     * Shows serving grams and calories cut to whole kcal, so kcal 250.9 shows as 250kcal. A null
     * food gives fixed fallback text instead.
     */
    @Bindable
    public String getInfo() {
        if (food != null) {
            return "1회 제공량 " + food.getG() + "g / " + (int)food.getKcal() + "kcal";
        }
        return "정보 없음";
    }
}
