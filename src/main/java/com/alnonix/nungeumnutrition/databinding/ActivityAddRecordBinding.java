/*
 * Abstract binding for activity_add_record that holds the title view found by id and the @Bindable
 * vm slot, and leaves setVm to a subclass. Its static inflate and bind methods all pass
 * R.layout.activity_add_record to DataBindingUtil, use the default component when the caller names
 * none, and cast the result to this type.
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
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.AddRecordActivityVM;

/**
 * Exposes the title of activity_add_record, which AddRecordActivity sets from the meal type.
 */
public abstract class ActivityAddRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView addRecordTitle;

    /**
     * Protected so the subclass's setVm can store the vm here; getVm reads it back and returns
     * null until a vm is set.
     */
    @Bindable
    protected AddRecordActivityVM mVm;

    protected ActivityAddRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView addRecordTitle) {
        super(bindingComponent, root, localFieldCount);
        this.addRecordTitle = addRecordTitle;
    }
    public abstract void setVm(@Nullable AddRecordActivityVM vm);

    @Nullable
    public AddRecordActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated layout is added to root. root may be null, as in
     * the inflater-only overloads, which pass null and false.
     */
    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddRecordBinding)DataBindingUtil.<ActivityAddRecordBinding>inflate(inflater, R.layout.activity_add_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddRecordBinding)DataBindingUtil.<ActivityAddRecordBinding>inflate(inflater, R.layout.activity_add_record, null, false, bindingComponent);
    }
    /**
     * Binds a view that already holds this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityAddRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddRecordBinding)bind(bindingComponent, view, R.layout.activity_add_record);
    }
}
