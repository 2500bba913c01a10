/*
 * Declares the three bound text views and the model slot for the item_record_info_menu layout. It
 * also provides static factories that either inflate that layout or bind an existing view, each
 * returning the runtime's binding object for it.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.R;

public abstract class ItemRecordInfoMenuBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView menuInfoKcal;
  @NonNull
  public final android.widget.TextView menuInfoName;
  @NonNull
  public final android.widget.TextView menuInfoWeight;
  // variables
  @Bindable
  protected com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM mVm;

  /**
   * The views are passed in kcal, name, weight order and must already be located in the inflated
   * layout.
   */
  protected ItemRecordInfoMenuBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount,
      android.widget.TextView menuInfoKcal,
      android.widget.TextView menuInfoName,
      android.widget.TextView menuInfoWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuInfoKcal = menuInfoKcal;
    this.menuInfoName = menuInfoName;
    this.menuInfoWeight = menuInfoWeight;
  }
  /**
   * The concrete class stores the model, marks the views dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM Vm);
  @Nullable
  public com.alnonix.nungeumnutrition.vms.item.RecordInfoMenuItemVM getVm() {
    return mVm;
  }
  @NonNull
  public static ItemRecordInfoMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRecordInfoMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on item_record_info_menu producing a binding of this type.
    return (ItemRecordInfoMenuBinding)android.databinding.DataBindingUtil.<ItemRecordInfoMenuBinding>inflate(inflater, R.layout.item_record_info_menu, null, false, bindingComponent);
  }
  public static ItemRecordInfoMenuBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ItemRecordInfoMenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes view was inflated from item_record_info_menu.
    return (ItemRecordInfoMenuBinding)bind(bindingComponent, view, R.layout.item_record_info_menu);
  }
  @NonNull
  public static ItemRecordInfoMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRecordInfoMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated root is added to root.
    return (ItemRecordInfoMenuBinding)android.databinding.DataBindingUtil.<ItemRecordInfoMenuBinding>inflate(inflater, R.layout.item_record_info_menu, root, attachToRoot, bindingComponent);
  }
}
