/*
 * Declares the binding type for the activity_manage layout. It holds a ManageActivityVM as a
 * bindable field and offers static factories that inflate or bind that layout through
 * DataBindingUtil. Each overload without a DataBindingComponent passes DataBindingUtil's default
 * component to its fuller twin. setVm is left to the concrete binding, which registers the vm and
 * schedules a rebind.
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

import com.alnonix.nungeumnutrition.vms.ManageActivityVM;

public abstract class ActivityManageBinding extends ViewDataBinding {

    /**
     * Written by the concrete setVm, and read by getVm and by each bind pass.
     */
    @Bindable
    protected ManageActivityVM mVm;

    /**
     * localFieldCount is the number of observables the subclass can register; the concrete binding
     * passes 1.
     */
    protected ActivityManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVm(@Nullable ManageActivityVM vm);

    @Nullable
    public ManageActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ActivityManageBinding)DataBindingUtil.<ActivityManageBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout attributes are not resolved
        // against a container.
        return (ActivityManageBinding)DataBindingUtil.<ActivityManageBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_manage, null, false, bindingComponent);
    }
    public static ActivityManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated activity_manage view tree instead of inflating a new one.
        return (ActivityManageBinding)bind(bindingComponent, view, com.alnonix.nungeumnutrition.R.layout.activity_manage);
    }
}
