/*
 * Holds direct references to the views of the activity_edit_user layout, together with the
 * EditUserAcitvityVM they display. The static inflate and bind factories pass the layout resource
 * to DataBindingUtil, and substitute the default binding component when the caller supplies none.
 * DataBindingUtil returns the concrete subclass, which fills in the view fields through the
 * protected constructor. Callers then hand over the view model through setVm, which the subclass
 * implements to schedule a rebind, while getVm only reads the shared mVm field.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonix.nungeumnutrition.vms.EditUserAcitvityVM;

public abstract class ActivityEditUserBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText editUserEmail;
  @NonNull
  public final android.widget.RelativeLayout editUserLoading;
  @NonNull
  public final android.widget.EditText editUserName;
  @NonNull
  public final android.widget.RelativeLayout firstAddress;
  @NonNull
  public final android.widget.TextView firstAddressInput;
  @NonNull
  public final android.widget.Button nextButton;
  @NonNull
  public final android.widget.RelativeLayout secondAddress;
  @NonNull
  public final android.widget.TextView secondAddressInput;
  @NonNull
  public final android.widget.RelativeLayout thirdAddress;
  @NonNull
  public final android.widget.TextView thirdAddressInput;
  @NonNull
  public final android.widget.Spinner userSexSpinner;
  @Bindable
  protected EditUserAcitvityVM mVm;

  /**
   * localFieldCount tells the base class how many observable objects this binding watches. The
   * view arguments are stored exactly as the subclass resolves them, so every public view field
   * stays fixed for the life of the binding.
   */
  protected ActivityEditUserBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.EditText editUserEmail
    , android.widget.RelativeLayout editUserLoading
    , android.widget.EditText editUserName
    , android.widget.RelativeLayout firstAddress
    , android.widget.TextView firstAddressInput
    , android.widget.Button nextButton
    , android.widget.RelativeLayout secondAddress
    , android.widget.TextView secondAddressInput
    , android.widget.RelativeLayout thirdAddress
    , android.widget.TextView thirdAddressInput
    , android.widget.Spinner userSexSpinner
  ) {
    super(bindingComponent, root, localFieldCount);
    this.editUserEmail = editUserEmail;
    this.editUserLoading = editUserLoading;
    this.editUserName = editUserName;
    this.firstAddress = firstAddress;
    this.firstAddressInput = firstAddressInput;
    this.nextButton = nextButton;
    this.secondAddress = secondAddress;
    this.secondAddressInput = secondAddressInput;
    this.thirdAddress = thirdAddress;
    this.thirdAddressInput = thirdAddressInput;
    this.userSexSpinner = userSexSpinner;
  }
  /**
   * The implementation both stores the model in mVm and marks the bindings dirty; assigning mVm
   * directly would skip the view refresh.
   */
  public abstract void setVm(@Nullable EditUserAcitvityVM vm);

  @Nullable
  public EditUserAcitvityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the application-wide default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityEditUserBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_edit_user, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return android.databinding.DataBindingUtil.<ActivityEditUserBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.activity_edit_user, null, false, bindingComponent);
  }
  public static ActivityEditUserBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEditUserBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the cast relies on the layout resource id
    // matching this binding type.
    return (ActivityEditUserBinding)bind(bindingComponent, view, com.alnonix.nungeumnutrition.R.layout.activity_edit_user);
  }
}
