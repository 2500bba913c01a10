/*
 * Abstract binding for the item_message_other layout that keeps a MessageOtherItemvM in mVm and
 * offers static factories, while ItemMessageOtherBindingImpl implements setVm and the view
 * updates. Each overload without a component forwards to its sibling with DataBindingUtil's
 * default component, so every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_message_other.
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

public abstract class ItemMessageOtherBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM mVm;

  /**
   * _localFieldCount is how many observable slots the subclass watches;
   * ItemMessageOtherBindingImpl passes 1, for the vm.
   */
  protected ItemMessageOtherBinding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the vm, observe it and schedule a rebind.
   */
  public abstract void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM Vm);

  /**
   * @return vm
   */
  @Nullable
  public com.alnonix.nungeumnutrition.vms.item.MessageOtherItemvM getVm() {
    // Returns what setVm stored last, or null before any vm is set.
    return mVm;
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because the layout id determines the binding class that DataBindingUtil
    // creates.
    return (ItemMessageOtherBinding)DataBindingUtil.inflate(inflater, R.layout.item_message_other,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return (ItemMessageOtherBinding)DataBindingUtil.inflate(inflater, R.layout.item_message_other,
        null, false, bindingComponent);
  }

  public static ItemMessageOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageOtherBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ItemMessageOtherBinding)bind(bindingComponent, view, R.layout.item_message_other);
  }
}
