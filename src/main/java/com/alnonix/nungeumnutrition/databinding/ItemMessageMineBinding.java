/*
 * Ties the item_message_mine layout to a MessageMineItemVM held in mVm. The inflate overloads
 * differ only in their defaults: a missing DataBindingComponent becomes
 * DataBindingUtil.getDefaultComponent(), and a missing parent becomes a null root with
 * attachToRoot false. bind attaches a binding to a view already inflated from item_message_mine.
 * Each path casts the library result to this abstract type, and the concrete setVm is left to a
 * subclass.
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
import com.alnonix.nungeumnutrition.vms.item.MessageMineItemVM;

public abstract class ItemMessageMineBinding extends ViewDataBinding {
    @Bindable
    protected MessageMineItemVM mVm;

    protected ItemMessageMineBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setVm(@Nullable MessageMineItemVM vm);

    @Nullable
    public MessageMineItemVM getVm() {
        // Returns null until a model has been set.
        return mVm;
    }

    @NonNull
    public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMessageMineBinding) DataBindingUtil.<ItemMessageMineBinding>inflate(inflater, R.layout.item_message_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not generated against one, and the
        // caller must attach the view itself.
        return (ItemMessageMineBinding) DataBindingUtil.<ItemMessageMineBinding>inflate(inflater, R.layout.item_message_mine, null, false, bindingComponent);
    }

    public static ItemMessageMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from item_message_mine.
        return (ItemMessageMineBinding)bind(bindingComponent, view, R.layout.item_message_mine);
    }
}
