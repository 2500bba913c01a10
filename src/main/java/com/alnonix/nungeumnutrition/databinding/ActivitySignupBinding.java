/*
 * Declares the typed binding for the activity_signup layout, holding four EditText fields and
 * leaving setVm to a subclass. The static inflate overloads create a binding from activity_signup,
 * and the bind overloads attach one to an existing view. Overloads that lack a
 * DataBindingComponent fall back to the default component.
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
import android.widget.EditText;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.SignupActivityVM;

/**
 * Exposes the four input fields of activity_signup that SignupActivity reads.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
    /**
     * Each EditText field is assigned once in the constructor and never changes afterwards.
     */
    @NonNull
    public final EditText signupHeight;
    @NonNull
    public final EditText signupKidName;
    @NonNull
    public final EditText signupName;
    @NonNull
    public final EditText signupWeight;

    /**
     * Set by the subclass's setVm; getVm returns null until the first call.
     */
    @Bindable
    protected SignupActivityVM mVm;

    /**
     * All four arguments share the EditText type, so a subclass must pass them in exactly this
     * order (height, kid name, name, weight); the compiler would not catch a swap.
     */
    protected ActivitySignupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText signupHeight
        , EditText signupKidName
        , EditText signupName
        , EditText signupWeight) {
        super(bindingComponent, root, localFieldCount);
        this.signupHeight = signupHeight;
        this.signupKidName = signupKidName;
        this.signupName = signupName;
        this.signupWeight = signupWeight;
    }
    public abstract void setVm(@Nullable SignupActivityVM vm);

    @Nullable
    public SignupActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; the cast holds because the layout
     * id is fixed to activity_signup.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignupBinding)DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to its
     * hierarchy.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignupBinding)DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, null, false, bindingComponent);
    }
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from activity_signup instead of inflating a new one.
     */
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignupBinding)bind(bindingComponent, view, R.layout.activity_signup);
    }
}
