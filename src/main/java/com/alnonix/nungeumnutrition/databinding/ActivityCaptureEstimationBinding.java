/*
 * Abstract binding for the activity_capture_estimation layout. It exposes five views by id as
 * final fields and holds the bound CaptureEstimationActivityVM in mVm, while a concrete subclass
 * implements setVm and the binding pass. The static inflate and bind overloads all delegate to
 * DataBindingUtil, using the default binding component unless one is given.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.CaptureEstimationActivityVM;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityCaptureEstimationBinding extends ViewDataBinding {

    /**
     * The views are assigned once in the constructor, from views the concrete subclass pulls out
     * of the inflated layout.
     */
    @NonNull
    public final TextView captureManagerName;
    @NonNull
    public final NestedScrollView estimationCaptureRoot;
    @NonNull
    public final TextView estimationCaptureTitle;
    @NonNull
    public final RoundedImageView managerAvatar;
    @NonNull
    public final RecyclerView recordRecyclerView;

    @Bindable
    protected CaptureEstimationActivityVM mVm;

    protected ActivityCaptureEstimationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView captureManagerName
        , NestedScrollView estimationCaptureRoot
        , TextView estimationCaptureTitle
        , RoundedImageView managerAvatar
        , RecyclerView recordRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.captureManagerName = captureManagerName;
        this.estimationCaptureRoot = estimationCaptureRoot;
        this.estimationCaptureTitle = estimationCaptureTitle;
        this.managerAvatar = managerAvatar;
        this.recordRecyclerView = recordRecyclerView;
    }
    /**
     * Implemented by the concrete binding. getVm simply returns the last value stored in mVm,
     * which is null until a view model is set.
     */
    public abstract void setVm(@Nullable CaptureEstimationActivityVM vm);

    @Nullable
    public CaptureEstimationActivityVM getVm() {
        return mVm;
    }

    /**
     * These two overloads inflate into the given parent, attaching only when attachToRoot is true.
     * The root-less overloads further down pass null and false, so the inflated view is returned
     * detached.
     */
    @NonNull
    public static ActivityCaptureEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCaptureEstimationBinding>inflate(inflater, R.layout.activity_capture_estimation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCaptureEstimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCaptureEstimationBinding>inflate(inflater, R.layout.activity_capture_estimation, null, false, bindingComponent);
    }
    public static ActivityCaptureEstimationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated from this layout, and casts the binding returned by
     * the base class's bind to this type.
     */
    public static ActivityCaptureEstimationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaptureEstimationBinding)bind(bindingComponent, view, R.layout.activity_capture_estimation);
    }
}
