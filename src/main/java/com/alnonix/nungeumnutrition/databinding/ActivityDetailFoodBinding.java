/*
 * Declares the binding for the food-detail layout. It holds public final references to the three
 * meal list containers, the scrolling capture area and two title texts, along with a bindable
 * view-model field. Static factories inflate or bind R.layout.activity_detail_food. Each factory
 * passes the layout id and a binding component to DataBindingUtil, which returns the concrete
 * subclass that implements setVm.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityDetailFoodBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only through the subclass's setVm and read by getVm; it stays null until a view model
   * is set.
   */
  @Nullable
  @Bindable
  protected com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM mVm;
  @NonNull
  public final LinearLayout breakFastFoodList;
  @NonNull
  public final NestedScrollView detailFoodCaptureLayout;
  @NonNull
  public final TextView detailFoodNavTitle;
  @NonNull
  public final TextView detailFoodTitle;
  @NonNull
  public final LinearLayout dinnerFoodList;
  @NonNull
  public final LinearLayout lunchFoodList;
  /**
   * localFieldCount is the number of observable slots the base class tracks, and each view
   * argument is stored once in a final field.
   */
  protected ActivityDetailFoodBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
      , LinearLayout breakFastFoodList
      , NestedScrollView detailFoodCaptureLayout
      , TextView detailFoodNavTitle
      , TextView detailFoodTitle
      , LinearLayout dinnerFoodList
      , LinearLayout lunchFoodList
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.breakFastFoodList = breakFastFoodList;
    this.detailFoodCaptureLayout = detailFoodCaptureLayout;
    this.detailFoodNavTitle = detailFoodNavTitle;
    this.detailFoodTitle = detailFoodTitle;
    this.dinnerFoodList = dinnerFoodList;
    this.lunchFoodList = lunchFoodList;
  }
  public abstract void setVm(@Nullable com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM Vm);
  @Nullable
  public com.alnonix.nungeumnutrition.vms.DetailFoodActivityVM getVm() {
    return mVm;
  }
  @NonNull
  public static ActivityDetailFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDetailFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root, so root must not be null in
    // that case.
    return android.databinding.DataBindingUtil.<ActivityDetailFoodBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_detail_food, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDetailFoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDetailFoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return android.databinding.DataBindingUtil.<ActivityDetailFoodBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_detail_food, null, false, bindingComponent);
  }
  public static ActivityDetailFoodBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDetailFoodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which binding to create, and the cast assumes the view was
    // inflated from activity_detail_food.
    return (ActivityDetailFoodBinding)bind(bindingComponent, view, com.alnonix.nungeumnutrition.R.layout.activity_detail_food);
  }
}
