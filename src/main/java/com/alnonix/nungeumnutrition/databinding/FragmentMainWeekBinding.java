/*
 * Declares the binding type for the fragment_main_week layout. It exposes five views as final
 * fields and a bindable MainWeekFragmentVM, leaves setVm to a subclass, and offers static inflate
 * and bind factories. The factories either use DataBindingUtil's default component or take one
 * from the caller.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.MainWeekFragmentVM;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMainWeekBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView mainWeekCaptureLayout;

  @NonNull
  public final TextView mainWeekTitle;

  @NonNull
  public final RoundedImageView managerAvatar;

  @NonNull
  public final LinearLayout requestFocusLayout;

  @NonNull
  public final RecyclerView weeklyRecyclerView;

  /**
   * Holds the view model that the subclass's setVm stores; getVm returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected MainWeekFragmentVM mVm;

  /**
   * The views are found by the subclass and passed in here; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected FragmentMainWeekBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView mainWeekCaptureLayout, TextView mainWeekTitle,
      RoundedImageView managerAvatar, LinearLayout requestFocusLayout,
      RecyclerView weeklyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainWeekCaptureLayout = mainWeekCaptureLayout;
    this.mainWeekTitle = mainWeekTitle;
    this.managerAvatar = managerAvatar;
    this.requestFocusLayout = requestFocusLayout;
    this.weeklyRecyclerView = weeklyRecyclerView;
  }

  /**
   * The subclass stores the view model in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable MainWeekFragmentVM vm);

  @Nullable
  public MainWeekFragmentVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static FragmentMainWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMainWeekBinding)DataBindingUtil.<FragmentMainWeekBinding>inflate(inflater, R.layout.fragment_main_week, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMainWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMainWeekBinding)DataBindingUtil.<FragmentMainWeekBinding>inflate(inflater, R.layout.fragment_main_week, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_main_week, using the default component.
   */
  public static FragmentMainWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainWeekBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bindingComponent may be null, as the annotation allows.
    return (FragmentMainWeekBinding)bind(bindingComponent, view, R.layout.fragment_main_week);
  }
}
