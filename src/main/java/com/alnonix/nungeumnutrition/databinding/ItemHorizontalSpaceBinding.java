/*
 * Ties the item_horizontal_space layout to a HorizontalSpaceItemVM held in mVm. Every static
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_horizontal_space. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). Overloads without a parent inflate with a null root and
 * attachToRoot false, so the view starts detached. Subclasses supply setVm, which stores the model
 * and schedules a rebind.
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
import com.alnonix.nungeumnutrition.vms.item.HorizontalSpaceItemVM;

public abstract class ItemHorizontalSpaceBinding extends ViewDataBinding {
    @Bindable
    protected HorizontalSpaceItemVM mVm;

    /**
     * localFieldCount is the number of observable slots the base class tracks; the subclass shown
     * passes 1, the slot for the vm.
     */
    protected ItemHorizontalSpaceBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setVm(@Nullable HorizontalSpaceItemVM vm);

    @Nullable
    public HorizontalSpaceItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemHorizontalSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHorizontalSpaceBinding) DataBindingUtil.<ItemHorizontalSpaceBinding>inflate(inflater, R.layout.item_horizontal_space, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHorizontalSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false, so the caller must add the returned root view to a parent itself.
        return (ItemHorizontalSpaceBinding) DataBindingUtil.<ItemHorizontalSpaceBinding>inflate(inflater, R.layout.item_horizontal_space, null, false, bindingComponent);
    }

    public static ItemHorizontalSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHorizontalSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHorizontalSpaceBinding)bind(bindingComponent, view, R.layout.item_horizontal_space);
    }
}
