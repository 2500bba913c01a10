/*
 * Declares the binding type for the activity_kids_info layout: it holds the imbalancedDescription
 * TextView and a KidsInfoActivityVM view model. Its static inflate and bind methods create an
 * instance or attach one through DataBindingUtil. Concrete subclasses implement setVm, which
 * stores the model in mVm, and getVm only reads it back.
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
import com.alnonix.nungeumnutrition.vms.KidsInfoActivityVM;

public abstract class ActivityKidsInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView imbalancedDescription;
    @Bindable
    protected KidsInfoActivityVM mVm;

    protected ActivityKidsInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView imbalancedDescription) {
        // localFieldCount tells the base class how many observable slots the subclass will watch.
        super(bindingComponent, root_, localFieldCount);
        this.imbalancedDescription = imbalancedDescription;
    }
    public abstract void setVm(@Nullable KidsInfoActivityVM vm);

    @Nullable
    public KidsInfoActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityKidsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKidsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKidsInfoBinding)DataBindingUtil.<ActivityKidsInfoBinding>inflate(inflater, R.layout.activity_kids_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKidsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKidsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned unattached, and the
        // caller must add it to a view hierarchy.
        return (ActivityKidsInfoBinding)DataBindingUtil.<ActivityKidsInfoBinding>inflate(inflater, R.layout.activity_kids_info, null, false, bindingComponent);
    }
    public static ActivityKidsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityKidsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This attaches a binding to a view already inflated from activity_kids_info instead of
        // inflating a new one.
        return (ActivityKidsInfoBinding)bind(bindingComponent, view, R.layout.activity_kids_info);
    }
}
