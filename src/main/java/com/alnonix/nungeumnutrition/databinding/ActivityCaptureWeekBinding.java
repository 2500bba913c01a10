/*
 * Declares the binding type for the activity_capture_week layout. Its public fields hold the root
 * scroll view, the title, the progress container and the avatar image, and mVm holds the
 * CaptureActivityVM. The static inflate overloads build a new view tree through DataBindingUtil,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * DataBindingComponent use DataBindingUtil's default component. getVm returns whatever mVm holds,
 * so a subclass's setVm has to store the model there, as ActivityCaptureWeekBindingImpl does.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.CaptureActivityVM;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityCaptureWeekBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView captureWeekRoot;

  @NonNull
  public final TextView captureWeekTitle;

  @NonNull
  public final RelativeLayout loginAuthProgressBarContainer;

  @NonNull
  public final RoundedImageView managerAvatar;

  @Bindable
  protected CaptureActivityVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observer slots the subclass
   * may register.
   */
  protected ActivityCaptureWeekBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView captureWeekRoot, TextView captureWeekTitle,
      RelativeLayout loginAuthProgressBarContainer, RoundedImageView managerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureWeekRoot = captureWeekRoot;
    this.captureWeekTitle = captureWeekTitle;
    this.loginAuthProgressBarContainer = loginAuthProgressBarContainer;
    this.managerAvatar = managerAvatar;
  }

  public abstract void setVm(@Nullable CaptureActivityVM vm);

  @Nullable
  public CaptureActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCaptureWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is only a parent for layout parameters unless attachToRoot is true, in which case the
    // inflated tree is added to it.
    return DataBindingUtil.<ActivityCaptureWeekBinding>inflate(inflater, R.layout.activity_capture_week, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCaptureWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned binding's root view is detached until
    // the caller adds it to a hierarchy.
    return DataBindingUtil.<ActivityCaptureWeekBinding>inflate(inflater, R.layout.activity_capture_week, null, false, bindingComponent);
  }

  public static ActivityCaptureWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCaptureWeekBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding over an existing view, using layout activity_capture_week to pick the
    // binding type before the cast.
    return (ActivityCaptureWeekBinding)bind(bindingComponent, view, R.layout.activity_capture_week);
  }
}
