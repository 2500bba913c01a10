/*
 * Declares the binding type for the activity_complete_profile layout, holding its title view in a
 * public field and the CompleteProfileActivityVM in mVm. The inflate overloads create a new view
 * tree through DataBindingUtil, and the bind overloads attach to a view that is already inflated.
 * The overloads without a component use DataBindingUtil's default. getVm returns only what a
 * subclass's setVm stores in mVm.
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
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.CompleteProfileActivityVM;

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeProfileTitle;

  @Bindable
  protected CompleteProfileActivityVM mVm;

  protected ActivityCompleteProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView completeProfileTitle) {
    // _localFieldCount is passed unchanged to ViewDataBinding as the number of observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.completeProfileTitle = completeProfileTitle;
  }

  public abstract void setVm(@Nullable CompleteProfileActivityVM vm);

  @Nullable
  public CompleteProfileActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCompleteProfileBinding>inflate(inflater, R.layout.activity_complete_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return DataBindingUtil.<ActivityCompleteProfileBinding>inflate(inflater, R.layout.activity_complete_profile, null, false, bindingComponent);
  }

  public static ActivityCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompleteProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id activity_complete_profile to select the binding type before the cast.
    return (ActivityCompleteProfileBinding)bind(bindingComponent, view, R.layout.activity_complete_profile);
  }
}
