/*
 * Base binding type for the weekly food layout. It exposes three views and a bindable view model
 * and offers static entry points to inflate or bind that layout. A concrete subclass supplies
 * setVm, and every factory method casts the library's result to this type. The overloads without a
 * component use DataBindingUtil's default component.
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
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.WeeklyFoodActivityVM;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityWeeklyFoodBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView managerAvatar;

  @NonNull
  public final NestedScrollView weeklyFoodCaptureLayout;

  @NonNull
  public final TextView weeklyFoodTitle;

  @Bindable
  protected WeeklyFoodActivityVM mVm;

  /**
   * The three view references are fixed at construction and never reassigned.
   */
  protected ActivityWeeklyFoodBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RoundedImageView managerAvatar, NestedScrollView weeklyFoodCaptureLayout,
      TextView weeklyFoodTitle) {
    super(bindingComponent, root, localFieldCount);
    this.managerAvatar = managerAvatar;
    this.weeklyFoodCaptureLayout = weeklyFoodCaptureLayout;
    this.weeklyFoodTitle = weeklyFoodTitle;
  }

  public abstract void setVm(@Nullable WeeklyFoodActivityVM vm);

  @Nullable
  public WeeklyFoodActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes R.layout.activity_weekly_food maps to a subclass of this type. Any other
    // binding type throws ClassCastException.
    return (ActivityWeeklyFoodBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_weekly_food, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeeklyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ActivityWeeklyFoodBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_weekly_food, null, false, bindingComponent);
  }

  public static ActivityWeeklyFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeeklyFoodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityWeeklyFoodBinding)bind(bindingComponent, view, R.layout.activity_weekly_food);
  }
}
