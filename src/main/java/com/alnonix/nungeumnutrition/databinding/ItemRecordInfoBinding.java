/*
 * Declares the bound views and the model slot for the item_record_info layout. It also offers
 * static factories that either inflate that layout or attach to an existing view tree, each
 * returning the binding object the data-binding runtime creates for it.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alnonix.nungeumnutrition.R;

public abstract class ItemRecordInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout menuInfoParentView;
  @NonNull
  public final android.support.v7.widget.RecyclerView recordRecyclerView;
  // variables
  @Bindable
  protected com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM mVm;

  /**
   * Subclasses pass views already located in the inflated layout; _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected ItemRecordInfoBinding(android.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount,
      android.widget.LinearLayout menuInfoParentView,
      android.support.v7.widget.RecyclerView recordRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuInfoParentView = menuInfoParentView;
    this.recordRecyclerView = recordRecyclerView;
  }
  public abstract void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM Vm);
  @Nullable
  public com.alnonix.nungeumnutrition.vms.item.RecordInfoItemVM getVm() {
    return mVm;
  }
  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on item_record_info producing a binding of this type.
    return (ItemRecordInfoBinding)android.databinding.DataBindingUtil.<ItemRecordInfoBinding>inflate(inflater, R.layout.item_record_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent given, the root is not attached anywhere, so the caller must add it to a view
    // tree.
    return (ItemRecordInfoBinding)android.databinding.DataBindingUtil.<ItemRecordInfoBinding>inflate(inflater, R.layout.item_record_info, null, false, bindingComponent);
  }
  public static ItemRecordInfoBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes view was inflated from item_record_info.
   */
  public static ItemRecordInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ItemRecordInfoBinding)bind(bindingComponent, view, R.layout.item_record_info);
  }
}
