/*
 * Declares the typed binding for the activity_add_kids layout. It exposes three of the layout's
 * views as final fields and holds an AddKidsActivityVM, which subclasses set through the abstract
 * setVm. Every inflate and bind factory ends in DataBindingUtil or ViewDataBinding, using either
 * the caller's DataBindingComponent or the default one.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.AddKidsActivityVM;

public abstract class ActivityAddKidsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addKidsFragmentContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout loginAuthProgressBarContainer;

  @Bindable
  protected AddKidsActivityVM mVm;

  /**
   * The view references come from the subclass after it has mapped the layout; _localFieldCount is
   * passed through unchanged.
   */
  protected ActivityAddKidsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addKidsFragmentContainer, ImageView backButton,
      RelativeLayout loginAuthProgressBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKidsFragmentContainer = addKidsFragmentContainer;
    this.backButton = backButton;
    this.loginAuthProgressBarContainer = loginAuthProgressBarContainer;
  }

  @Nullable
  public AddKidsActivityVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AddKidsActivityVM vm);

  /**
   * Uses the default component, then inflates activity_add_kids into root, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAddKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddKidsBinding>inflate(inflater, R.layout.activity_add_kids, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated view is returned unattached, and no parent layout params are
   * applied.
   */
  @NonNull
  public static ActivityAddKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddKidsBinding>inflate(inflater, R.layout.activity_add_kids, null, false, bindingComponent);
  }

  public static ActivityAddKidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of bind for activity_add_kids is cast to this type.
   */
  public static ActivityAddKidsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddKidsBinding)bind(bindingComponent, view, R.layout.activity_add_kids);
  }
}
