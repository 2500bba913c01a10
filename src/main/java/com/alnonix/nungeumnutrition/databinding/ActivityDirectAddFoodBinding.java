/*
 * Exposes typed references to the views of R.layout.activity_direct_add_food (one TextView and two
 * EditTexts) together with a bindable DirectAddFoodActivityVM, and offers static inflate and bind
 * entry points that hand the layout id to DataBindingUtil. The constructor only stores the view
 * references. A concrete subclass supplies setVm and updates the views, so callers obtain
 * instances through inflate or bind rather than by constructing them.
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
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.DirectAddFoodActivityVM;

public abstract class ActivityDirectAddFoodBinding extends ViewDataBinding {
    @NonNull
    public final TextView addFoodTitle;
    @NonNull
    public final EditText directAddFoodG;
    @NonNull
    public final EditText directAddFoodKcal;
    /**
     * Read back through getVm; the subclass's setVm writes it, and it stays null until setVm is
     * first called.
     */
    @Bindable
    protected DirectAddFoodActivityVM mVm;

    protected ActivityDirectAddFoodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView addFoodTitle
        , EditText directAddFoodG
        , EditText directAddFoodKcal
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve; the subclass
        // passes 1, for the vm.
        super(_bindingComponent, _root, _localFieldCount);
        this.addFoodTitle = addFoodTitle;
        this.directAddFoodG = directAddFoodG;
        this.directAddFoodKcal = directAddFoodKcal;
    }

    public abstract void setVm(@Nullable DirectAddFoodActivityVM vm);

    @Nullable
    public DirectAddFoodActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which
        // is null when no default component was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDirectAddFoodBinding>inflate(inflater, R.layout.activity_direct_add_food, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDirectAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated tree comes back detached
        // and the caller has to add it to a parent.
        return DataBindingUtil.<ActivityDirectAddFoodBinding>inflate(inflater, R.layout.activity_direct_add_food, null, false, bindingComponent);
    }
    public static ActivityDirectAddFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDirectAddFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes that view came from
        // activity_direct_add_food.
        return (ActivityDirectAddFoodBinding)bind(bindingComponent, view, R.layout.activity_direct_add_food);
    }
}
