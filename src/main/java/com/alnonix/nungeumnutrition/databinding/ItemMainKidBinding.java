/*
 * Ties the item_main_kid layout to a MainKidItemVM held in mVm. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and those without a parent inflate with a
 * null root and attachToRoot false. bind wraps a view already inflated from item_main_kid. Each
 * factory casts the library result to this type. setVm is left to subclasses, which store the
 * model, observe it and request a rebind.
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
import com.alnonix.nungeumnutrition.vms.item.MainKidItemVM;

public abstract class ItemMainKidBinding extends ViewDataBinding {
    @Bindable
    protected MainKidItemVM mVm;

    protected ItemMainKidBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setVm(@Nullable MainKidItemVM vm);

    @Nullable
    public MainKidItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMainKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; with a null root there
        // is no parent, so the flag has no effect.
        return (ItemMainKidBinding) DataBindingUtil.<ItemMainKidBinding>inflate(inflater, R.layout.item_main_kid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainKidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainKidBinding) DataBindingUtil.<ItemMainKidBinding>inflate(inflater, R.layout.item_main_kid, null, false, bindingComponent);
    }

    public static ItemMainKidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainKidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainKidBinding)bind(bindingComponent, view, R.layout.item_main_kid);
    }
}
