/*
 * Abstract binding for the item_days_card layout holding a DaysCardItemVM: static inflate
 * overloads create the view hierarchy together with a binding instance, bind overloads wrap an
 * existing view, and getVm returns the model that a subclass's setVm stored in mVm.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemDaysCardBinding extends ViewDataBinding {
    @NonNull
    public static ItemDaysCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent and attachToRoot false, the inflated root comes back detached, and the caller
     * has to add it to a container.
     */
    @NonNull
    public static ItemDaysCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDaysCardBinding) android.databinding.DataBindingUtil.<ItemDaysCardBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.item_days_card, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDaysCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate forms end here; passing a parent with attachToRoot true adds the new view to it.
     */
    @NonNull
    public static ItemDaysCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDaysCardBinding)android.databinding.DataBindingUtil.<ItemDaysCardBinding>inflate(inflater, com.alnonix.nungeumnutrition.R.layout.item_days_card, root, attachToRoot, bindingComponent);
    }

    public static ItemDaysCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here selects the binding for item_days_card.
     */
    public static ItemDaysCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDaysCardBinding)bind(bindingComponent, view, com.alnonix.nungeumnutrition.R.layout.item_days_card);
    }

    @Nullable
    public com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM getVm() {
        return mVm;
    }

    /**
     * Declared without a body; the concrete binding supplies the observation and rebind logic.
     */
    public abstract void setVm(@Nullable com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM Vm);

    protected ItemDaysCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Bindable
    protected com.alnonix.nungeumnutrition.vms.item.DaysCardItemVM mVm;
}
