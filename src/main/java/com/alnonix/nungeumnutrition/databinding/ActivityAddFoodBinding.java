/*
 * Abstract binding for the activity_add_food layout, exposing the gram EditText and the bound
 * AddFoodActivityVM. Static inflate overloads create the layout through DataBindingUtil, and bind
 * overloads attach to an existing view. Overloads without a DataBindingComponent use the default
 * one. A concrete subclass supplies setVm, while getVm returns the protected mVm field.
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
import com.alnonix.nungeumnutrition.vms.AddFoodActivityVM;

public abstract class ActivityAddFoodBinding extends ViewDataBinding {
  @NonNull
  public final EditText addFoodGram;

  protected ActivityAddFoodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText addFoodGram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFoodGram = addFoodGram;
  }

  public abstract void setVm(@Nullable AddFoodActivityVM vm);

  @Nullable
  public AddFoodActivityVM getVm() {
    return mVm;
  }

  @Bindable
  protected AddFoodActivityVM mVm;

  @NonNull
  public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddFoodBinding>inflate(inflater, R.layout.activity_add_food, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the layout is not attached to any container, so the caller adds the returned
    // root view itself.
    return DataBindingUtil.<ActivityAddFoodBinding>inflate(inflater, R.layout.activity_add_food, null, false, bindingComponent);
  }

  public static ActivityAddFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddFoodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result of the base bind for activity_add_food, so the view must be the root of
    // that layout.
    return (ActivityAddFoodBinding)bind(bindingComponent, view, R.layout.activity_add_food);
  }
}
