/*
 * Abstract binding for activity_capture_detail that holds its five id-bearing views (a scroll
 * root, a title text and three linear layouts) as public final fields, plus the @Bindable vm slot.
 * A subclass passes the views to the constructor, which stores each one, and it implements setVm.
 * The static inflate and bind methods go through DataBindingUtil with
 * R.layout.activity_capture_detail and cast the result to this type.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.CaptureDetailActivityVM;

/**
 * Id-bearing views of activity_capture_detail: the captured scroll root, its title and the three
 * meal lists.
 */
public abstract class ActivityCaptureDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout breakFastFoodList;
    @NonNull
    public final NestedScrollView captureDetailRoot;
    @NonNull
    public final TextView captureDetailTitle;
    @NonNull
    public final LinearLayout dinnerFoodList;
    @NonNull
    public final LinearLayout lunchFoodList;

    /**
     * Null until a subclass's setVm stores a vm; getVm returns it as is.
     */
    @Bindable
    protected CaptureDetailActivityVM mVm;

    /**
     * The view arguments are matched by position only, so a subclass must pass them in this
     * parameter order, which is also the order the fields are declared.
     */
    protected ActivityCaptureDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout breakFastFoodList
        , NestedScrollView captureDetailRoot
        , TextView captureDetailTitle
        , LinearLayout dinnerFoodList
        , LinearLayout lunchFoodList) {
        super(bindingComponent, root, localFieldCount);
        this.breakFastFoodList = breakFastFoodList;
        this.captureDetailRoot = captureDetailRoot;
        this.captureDetailTitle = captureDetailTitle;
        this.dinnerFoodList = dinnerFoodList;
        this.lunchFoodList = lunchFoodList;
    }
    public abstract void setVm(@Nullable CaptureDetailActivityVM vm);

    @Nullable
    public CaptureDetailActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null root with attachToRoot false, as the inflater-only overloads do, returns the
     * layout detached from any parent.
     */
    @NonNull
    public static ActivityCaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaptureDetailBinding)DataBindingUtil.<ActivityCaptureDetailBinding>inflate(inflater, R.layout.activity_capture_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCaptureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaptureDetailBinding)DataBindingUtil.<ActivityCaptureDetailBinding>inflate(inflater, R.layout.activity_capture_detail, null, false, bindingComponent);
    }
    /**
     * Uses the default component when the caller gives none, as the first inflate overload does.
     */
    public static ActivityCaptureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that already holds this layout; the cast expects a binding for
     * activity_capture_detail to come back.
     */
    public static ActivityCaptureDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaptureDetailBinding)bind(bindingComponent, view, R.layout.activity_capture_detail);
    }
}
