/*
 * Declares the typed view handle for the item_weekly_food layout. It holds the left, center and
 * right RelativeLayouts, the weelkyFoodScrollView HorizontalScrollView and the WeeklyFoodItemVM
 * bound to them. The concrete subclass implements setVm and the rebinding. Each static factory
 * goes through DataBindingUtil with R.layout.item_weekly_food, and falls back to DataBindingUtil's
 * default component when none is given.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.item.WeeklyFoodItemVM;

public abstract class ItemWeeklyFoodBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout centerFood;
    @NonNull
    public final RelativeLayout leftFood;
    @NonNull
    public final RelativeLayout rightFood;
    @NonNull
    public final HorizontalScrollView weelkyFoodScrollView;

    @Bindable
    protected WeeklyFoodItemVM mVm;

    protected ItemWeeklyFoodBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout centerFood, RelativeLayout leftFood,
        RelativeLayout rightFood, HorizontalScrollView weelkyFoodScrollView) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerFood = centerFood;
        this.leftFood = leftFood;
        this.rightFood = rightFood;
        this.weelkyFoodScrollView = weelkyFoodScrollView;
    }
    /**
     * getVm reads mVm, so implementations have to store the vm there as well as schedule a rebind.
     */
    public abstract void setVm(@Nullable WeeklyFoodItemVM vm);

    @Nullable
    public WeeklyFoodItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return DataBindingUtil.<ItemWeeklyFoodBinding>inflate(inflater, R.layout.item_weekly_food, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view is inflated without parent-derived layout
        // parameters and is not attached anywhere.
        return DataBindingUtil.<ItemWeeklyFoodBinding>inflate(inflater, R.layout.item_weekly_food, null, false, bindingComponent);
    }
    public static ItemWeeklyFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWeeklyFoodBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view tree already inflated from this layout; the cast assumes the view came
        // from item_weekly_food.
        return (ItemWeeklyFoodBinding)bind(bindingComponent, view, R.layout.item_weekly_food);
    }
}
