/*
 * Declares the typed binding for the activity_landing layout. A concrete subclass supplies setVm.
 * The static inflate and bind methods create a binding for that layout or attach one to existing
 * views, and each overload without a DataBindingComponent delegates to the one that takes the
 * default component.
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
import com.alnonix.nungeumnutrition.vms.LandingActivityVM;

/**
 * Exposes the landing title, which LandingActivity fills with Html text.
 */
public abstract class ActivityLandingBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view mapped out of the layout, and final, so it
     * always refers to the same TextView for the binding's lifetime.
     */
    @NonNull
    public final TextView landingTitleTextView;

    /**
     * Holds the last view model passed to setVm; getVm returns it, and it is null before any setVm
     * call.
     */
    @Bindable
    protected LandingActivityVM mVm;

    /**
     * localFieldCount is the number of observable values the subclass tracks;
     * ActivityLandingBindingImpl passes 1, for the view model.
     */
    protected ActivityLandingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView landingTitleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.landingTitleTextView = landingTitleTextView;
    }
    public abstract void setVm(@Nullable LandingActivityVM vm);

    @Nullable
    public LandingActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; the cast holds because the layout
     * id is fixed to activity_landing.
     */
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLandingBinding)DataBindingUtil.<ActivityLandingBinding>inflate(inflater, R.layout.activity_landing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLandingBinding)DataBindingUtil.<ActivityLandingBinding>inflate(inflater, R.layout.activity_landing, null, false, bindingComponent);
    }
    public static ActivityLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view tree already inflated from activity_landing instead of inflating a new
     * one.
     */
    public static ActivityLandingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLandingBinding)bind(bindingComponent, view, R.layout.activity_landing);
    }
}
