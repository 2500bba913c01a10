/*
 * Declares the binding type for the estimation card layout. It keeps the EstimationCardItemVM that
 * the concrete class binds, and its static factories either inflate R.layout.item_estimation_card
 * or bind an existing view of it. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil's default one, and those without a parent return an unattached view.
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
import com.alnonix.nungeumnutrition.vms.item.EstimationCardItemVM;

public abstract class ItemEstimationCardBinding extends ViewDataBinding {

    @Bindable
    protected EstimationCardItemVM mVm;

    protected ItemEstimationCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable EstimationCardItemVM Vm);

    @Nullable
    public EstimationCardItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemEstimationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEstimationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null; with attachToRoot false a non-null root only supplies layout params.
        return (ItemEstimationCardBinding) DataBindingUtil.<ItemEstimationCardBinding>inflate(inflater, R.layout.item_estimation_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEstimationCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEstimationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the view to a hierarchy itself.
        return (ItemEstimationCardBinding) DataBindingUtil.<ItemEstimationCardBinding>inflate(inflater, R.layout.item_estimation_card, null, false, bindingComponent);
    }

    public static ItemEstimationCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEstimationCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_estimation_card.
        return (ItemEstimationCardBinding)bind(bindingComponent, view, R.layout.item_estimation_card);
    }
}
