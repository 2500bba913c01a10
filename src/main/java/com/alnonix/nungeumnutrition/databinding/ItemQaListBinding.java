/*
 * Abstract binding for the item_qa_list layout that stores a QAListItemVM in mVm, with setVm left
 * to an implementing class. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to their full versions, which hand R.layout.item_qa_list to
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonix.nungeumnutrition.R;

public abstract class ItemQaListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.alnonix.nungeumnutrition.vms.item.QAListItemVM mVm;

  /**
   * _localFieldCount is the number of observable slots reserved for the implementing class.
   */
  protected ItemQaListBinding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the vm, observe it and schedule a rebind.
   */
  public abstract void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.QAListItemVM Vm);

  /**
   * @return vm
   */
  @Nullable
  public com.alnonix.nungeumnutrition.vms.item.QAListItemVM getVm() {
    // Returns the last vm stored in mVm, or null if none is set.
    return mVm;
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast is valid because DataBindingUtil picks the binding class from the layout id.
    return (ItemQaListBinding)DataBindingUtil.inflate(inflater, R.layout.item_qa_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is used, so the caller must attach the returned view.
    return (ItemQaListBinding)DataBindingUtil.inflate(inflater, R.layout.item_qa_list, null, false, bindingComponent);
  }

  public static ItemQaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQaListBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing view inflated from item_qa_list instead of creating one.
    return (ItemQaListBinding)bind(bindingComponent, view, R.layout.item_qa_list);
  }
}
