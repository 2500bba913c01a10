/*
 * Declares the binding type for the direct-add food item layout. It holds the DirectAddFoodItemVM
 * that the concrete class binds, and its static factories either inflate
 * R.layout.item_direct_add_food or bind an existing view of it. Overloads without a
 * DataBindingComponent use DataBindingUtil's default one, and those without a parent inflate the
 * view unattached.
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

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.item.DirectAddFoodItemVM;

public abstract class ItemDirectAddFoodBinding extends ViewDataBinding {

    @Bindable
    protected DirectAddFoodItemVM mVm;

    protected ItemDirectAddFoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable DirectAddFoodItemVM Vm);

    @Nullable
    public DirectAddFoodItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, so both routes inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDirectAddFoodBinding) DataBindingUtil.<ItemDirectAddFoodBinding>inflate(inflater, R.layout.item_direct_add_food, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no parent layout params apply and the view comes back unattached.
        return (ItemDirectAddFoodBinding) DataBindingUtil.<ItemDirectAddFoodBinding>inflate(inflater, R.layout.item_direct_add_food, null, false, bindingComponent);
    }

    public static ItemDirectAddFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDirectAddFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated; the cast assumes that view came from
        // item_direct_add_food.
        return (ItemDirectAddFoodBinding)bind(bindingComponent, view, R.layout.item_direct_add_food);
    }
}
