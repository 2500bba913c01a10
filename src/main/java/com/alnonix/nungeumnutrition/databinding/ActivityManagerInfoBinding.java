/*
 * Holds typed view references and a view model slot for the manager info screen layout. It also
 * offers static entry points that create a binding either by inflating that layout or by attaching
 * to an already inflated view. Every inflate and bind overload without a component argument
 * forwards to the matching overload that takes one, passing DataBindingUtil's default component.
 * setVm is left to the concrete subclass, which decides how the model's values reach the views.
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
import com.alnonix.nungeumnutrition.vms.ManagerInfoActivityVM;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityManagerInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView managerAvatar;
    @NonNull
    public final TextView managerInfoTitle;
    /**
     * Holds the current model; getVm reads it back and only the subclass's setVm writes it.
     */
    @Bindable
    protected ManagerInfoActivityVM mVm;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; the two views are
     * handed in by the subclass after it has located them in the inflated hierarchy.
     */
    protected ActivityManagerInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView managerAvatar
        , TextView managerInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.managerAvatar = managerAvatar;
        this.managerInfoTitle = managerInfoTitle;
    }
    public abstract void setVm(@Nullable ManagerInfoActivityVM vm);
    @Nullable
    public ManagerInfoActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityManagerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only to supply
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityManagerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityManagerInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manager_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityManagerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return (ActivityManagerInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manager_info, null, false, bindingComponent);
    }
    public static ActivityManagerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManagerInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (ActivityManagerInfoBinding)bind(bindingComponent, view, R.layout.activity_manager_info);
    }
}
