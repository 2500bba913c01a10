/*
 * View model for one food search result row. It shows the food's name and a summary of its grams
 * and kcal. A tap opens AddFoodActivity for that food.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.AddFoodActivity;
import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.model.Food;
import com.alnonix.nungeumnutrition.vms.ActivityVM;

public class SearchResultItemVM extends ActivityVM{

    private Food food;

    public SearchResultItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, Food food) {
        super(activity, savedInstanceState);
        this.food = food;
    }

    @Bindable
    public String getName() {
        if (food != null && food.getName() != null) {
            return food.getName();
        }

        return "";
    }

    @Bindable
    public String getInfo() {
        if (food != null) {
            // The kcal value is truncated by the int cast; 100 g with 52.9 kcal gives "100g ・
            // 52kcal". A null food falls through to a fixed Korean placeholder.
            return food.getG() + "g ・ " + (int) food.getKcal() + "kcal";
        }

        return "정보 없음";
    }

    public void addFood(View view) {
        if (food != null) {
            getActivity().startActivity(AddFoodActivity.buildIntent(getContext(), food));
        }
    }
}
