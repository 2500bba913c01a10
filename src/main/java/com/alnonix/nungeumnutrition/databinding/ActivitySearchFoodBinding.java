/*
 * Declares the typed binding for the activity_search_food layout. It holds the search text box,
 * the search icon and the bound SearchFoodActivityVM, and offers static inflate and bind factories
 * that all go through DataBindingUtil. Overloads without a component use the default one, and a
 * concrete subclass supplies setVm.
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
import android.widget.ImageView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.SearchFoodActivityVM;

public abstract class ActivitySearchFoodBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchFoodEditText;
    @NonNull
    public final ImageView searchIcon;
    /**
     * Marked bindable so that a property change notification can name it; subclasses assign it in
     * setVm.
     */
    @Bindable
    protected SearchFoodActivityVM mVm;

    /**
     * The subclass finds the two views and passes them in; localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected ActivitySearchFoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText searchFoodEditText
        , ImageView searchIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchFoodEditText = searchFoodEditText;
        this.searchIcon = searchIcon;
    }

    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setVm(@Nullable SearchFoodActivityVM vm);

    @Nullable
    public SearchFoodActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, the inflated view is not added to root, though root may still
     * supply its layout parameters.
     */
    @NonNull
    public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchFoodBinding>inflate(inflater, R.layout.activity_search_food, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root comes back detached.
        return DataBindingUtil.<ActivitySearchFoodBinding>inflate(inflater, R.layout.activity_search_food, null, false, bindingComponent);
    }
    public static ActivitySearchFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchFoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the data binding library match the view to this binding type before
        // the cast.
        return (ActivitySearchFoodBinding)bind(bindingComponent, view, R.layout.activity_search_food);
    }
}
