/*
 * Shows a food search query in quotes and, on tap, opens DirectAddFoodActivity with the raw query
 * text so the food can be entered by hand.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.activity.DirectAddFoodActivity;
import com.alnonix.nungeumnutrition.model.FoodQuery;
import com.alnonix.nungeumnutrition.vms.ActivityVM;

public class DirectAddFoodItemVM extends ActivityVM {

    private FoodQuery foodQuery;

    public DirectAddFoodItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, FoodQuery foodQuery) {
        super(activity, savedInstanceState);
        this.foodQuery = foodQuery;
    }

    public void addFood(View view) {
        // Unlike getQuery, this reads foodQuery without a null check, so foodQuery must be
        // non-null when the handler fires.
        getActivity().startActivity(DirectAddFoodActivity.buildIntent(getContext(), foodQuery.getQ()));
    }

    @Bindable
    public String getQuery() {
        // The query kimchi is displayed as 'kimchi'.
        if (foodQuery != null && foodQuery.getQ() != null) return "'" + foodQuery.getQ() + "'";
        return "";
    }
}
