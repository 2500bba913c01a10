/*
 * Declares the binding type for the activity_signup_default layout. It holds the bound
 * SignupDefaultActivityVM in mVm and offers static inflate and bind entry points that resolve
 * through DataBindingUtil with that layout id. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component and delegate to the matching overload that takes one.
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
import com.alnonix.nungeumnutrition.vms.SignupDefaultActivityVM;

/**
 * Abstract binding for activity_signup_default. It has no id-bearing views; the Impl holds them
 * all.
 */
public abstract class ActivitySignupDefaultBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setVm; getVm returns null until then.
     */
    @Bindable
    protected SignupDefaultActivityVM mVm;

    protected ActivitySignupDefaultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Subclasses store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable SignupDefaultActivityVM vm);

    @Nullable
    public SignupDefaultActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySignupDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with the given parent and attach choice; when attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivitySignupDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignupDefaultBinding)DataBindingUtil.<ActivitySignupDefaultBinding>inflate(inflater, R.layout.activity_signup_default, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivitySignupDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignupDefaultBinding)DataBindingUtil.<ActivitySignupDefaultBinding>inflate(inflater, R.layout.activity_signup_default, null, false, bindingComponent);
    }
    public static ActivitySignupDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the view must come from activity_signup_default.
     */
    public static ActivitySignupDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignupDefaultBinding)bind(bindingComponent, view, R.layout.activity_signup_default);
    }
}
