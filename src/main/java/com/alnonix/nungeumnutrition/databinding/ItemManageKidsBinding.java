/*
 * Ties the item_manage_kids layout to a ManageKidsItemVM kept in mVm. Every factory method ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_manage_kids. Overloads
 * lacking a DataBindingComponent supply DataBindingUtil.getDefaultComponent(), and the parentless
 * inflate uses a null root with attachToRoot false. Subclasses implement setVm; getVm returns
 * whatever was last stored, or null before any model is set.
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
import com.alnonix.nungeumnutrition.vms.item.ManageKidsItemVM;

public abstract class ItemManageKidsBinding extends ViewDataBinding {
    @Bindable
    protected ManageKidsItemVM mVm;

    /**
     * Passes localFieldCount through; the subclass shown uses one slot, for the vm.
     */
    protected ItemManageKidsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setVm(@Nullable ManageKidsItemVM vm);

    @Nullable
    public ManageKidsItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemManageKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManageKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageKidsBinding) DataBindingUtil.<ItemManageKidsBinding>inflate(inflater, R.layout.item_manage_kids, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemManageKidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManageKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageKidsBinding) DataBindingUtil.<ItemManageKidsBinding>inflate(inflater, R.layout.item_manage_kids, null, false, bindingComponent);
    }

    public static ItemManageKidsBinding bind(@NonNull View view) {
        // Uses the default component, so any binding adapters it supplies apply to this view as
        // they would after inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManageKidsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already hold the item_manage_kids hierarchy; the layout id tells the
        // library which binding to create for it.
        return (ItemManageKidsBinding)bind(bindingComponent, view, R.layout.item_manage_kids);
    }
}
