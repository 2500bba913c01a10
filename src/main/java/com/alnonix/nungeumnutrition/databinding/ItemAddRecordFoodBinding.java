/*
 * Abstract binding for the item_add_record_food layout: static inflate and bind helpers create or
 * attach an instance, and the view model it shows is kept in mVm, which a subclass's setVm writes.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemAddRecordFoodBinding extends ViewDataBinding {
    @NonNull
    public static ItemAddRecordFoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied;
     * the result is cast to this type.
     */
    @NonNull
    public static ItemAddRecordFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddRecordFoodBinding) android.databinding.DataBindingUtil.<ItemAddRecordFoodBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.item_add_record_food, null, false, bindingComponent);
    }

    /**
     * The one-argument and three-argument forms fill in DataBindingUtil's default component.
     */
    @NonNull
    public static ItemAddRecordFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddRecordFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddRecordFoodBinding)android.databinding.DataBindingUtil.<ItemAddRecordFoodBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.item_add_record_food, root, attachToRoot, bindingComponent);
    }

    /**
     * bind attaches to a view that has already been inflated from item_add_record_food rather than
     * creating one.
     */
    public static ItemAddRecordFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddRecordFoodBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAddRecordFoodBinding)bind(bindingComponent, view, com.alnonix.nungeumnutrition.R.layout.item_add_record_food);
    }

    @Nullable
    public com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM getVm() {
        return mVm;
    }

    /**
     * ItemAddRecordFoodBindingImpl implements this by registering the view model and scheduling a
     * rebind.
     */
    public abstract void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM Vm);

    protected ItemAddRecordFoodBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Bindable
    protected com.alnonix.nungeumnutrition.vms.item.AddRecordFoodItemVM mVm;
}
