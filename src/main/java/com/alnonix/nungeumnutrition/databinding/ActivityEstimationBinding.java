/*
 * Holds the views of the activity_estimation layout that have ids, together with the
 * EstimationActivityVM they display. The static inflate and bind factories hand the layout
 * resource to DataBindingUtil and fill in the default binding component when none is given. The
 * concrete subclass that DataBindingUtil returns supplies the view references through the
 * protected constructor. The model enters through the abstract setVm, and getVm reads it back from
 * the shared mVm field.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonix.nungeumnutrition.vms.EstimationActivityVM;

public abstract class ActivityEstimationBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v4.widget.NestedScrollView estimationCaptureLayout;
  @NonNull
  public final android.widget.TextView estimationTitle;
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView managerAvatar;
  @NonNull
  public final android.widget.TextView managerName;
  @NonNull
  public final android.support.v7.widget.RecyclerView recordRecyclerView;
  @Bindable
  protected EstimationActivityVM mVm;

  /**
   * Stores the resolved views unchanged; localFieldCount is the number of observable objects the
   * base class should track for this layout.
   */
  protected ActivityEstimationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v4.widget.NestedScrollView estimationCaptureLayout
    , android.widget.TextView estimationTitle
    , com.makeramen.roundedimageview.RoundedImageView managerAvatar
    , android.widget.TextView managerName
    , android.support.v7.widget.RecyclerView recordRecyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.estimationCaptureLayout = estimationCaptureLayout;
    this.estimationTitle = estimationTitle;
    this.managerAvatar = managerAvatar;
    this.managerName = managerName;
    this.recordRecyclerView = recordRecyclerView;
  }
  /**
   * The implementation must both store the model in mVm and request a rebind, since getVm only
   * reads the field.
   */
  public abstract void setVm(@Nullable EstimationActivityVM vm);

  @Nullable
  public EstimationActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the application-wide default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityEstimationBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_estimation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return android.databinding.DataBindingUtil.<ActivityEstimationBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_estimation, null, false, bindingComponent);
  }
  public static ActivityEstimationBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEstimationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_estimation; the cast assumes the view belongs to
    // that layout.
    return (ActivityEstimationBinding)bind(bindingComponent, view, com.alnonix.nungeumnutrition.R.layout.activity_estimation);
  }
}
