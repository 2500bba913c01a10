/*
 * View model for one menu line inside a recorded meal card. It formats the menu's name, grams and
 * kcal for binding. A tap forwards to the owning RecordInfoItemVM's editRecord, so tapping any
 * line edits the whole meal. The constructor without an owner leaves vm null, which makes the tap
 * do nothing.
 */
package com.alnonix.nungeumnutrition.vms.item;

import android.databinding.Bindable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alnonix.nungeumnutrition.activity.BaseActivity;
import com.alnonix.nungeumnutrition.model.Menu;
import com.alnonix.nungeumnutrition.vms.ActivityVM;

public class RecordInfoMenuItemVM extends ActivityVM {

    private RecordInfoItemVM vm;

    private Menu menu;

    public RecordInfoMenuItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, Menu menu, RecordInfoItemVM itemVM) {
        super(activity, savedInstanceState);
        this.menu = menu;
        this.vm = itemVM;
    }

    public RecordInfoMenuItemVM(BaseActivity activity, @Nullable Bundle savedInstanceState, Menu menu) {
        super(activity, savedInstanceState);
        this.menu = menu;
    }

    @Bindable
    public String getName() {
        if (menu != null && menu.getName() != null) {
            return menu.getName();
        }

        return "";
    }

    @Bindable
    public String getWeight() {
        if (menu != null) {
            // Grams are appended as given; a value of 150 gives "150g".
            return menu.getG() + "g";
        }

        return "0g";
    }

    @Bindable
    public String getKcal() {
        if (menu != null) {
            // The int cast truncates a fractional value; 312.8 gives "312kcal".
            return (int) menu.getKcal() + "kcal";
        }

        return "0kcal";
    }

    public void editRecordForChild(View view) {
        // vm is null when the owner-less constructor was used.
        if (vm != null) {
            vm.editRecord(view);
        }
    }
}
