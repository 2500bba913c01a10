/*
 * Declares the typed binding for the activity_main layout, holding its tab bar and a
 * CustomViewPager and leaving setVm to a subclass. The static inflate and bind overloads create a
 * binding for activity_main or attach one to existing views. Overloads without a
 * DataBindingComponent use the default component.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.utils.CustomViewPager;
import com.alnonix.nungeumnutrition.vms.MainActivityVM;

/**
 * Exposes the main tab bar and its pager. The Impl binds the kid strip, the manage button and the
 * loading view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once from the mapped views in the constructor, and both are
     * final.
     */
    @NonNull
    public final TabLayout mainTab;
    @NonNull
    public final CustomViewPager mainViewPager;

    /**
     * Last value given to setVm; it is null until then, and getVm returns it unchanged.
     */
    @Bindable
    protected MainActivityVM mVm;

    /**
     * Subclasses pass their count of observed values as localFieldCount, together with the two
     * views they mapped from the layout.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout mainTab
        , CustomViewPager mainViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.mainTab = mainTab;
        this.mainViewPager = mainViewPager;
    }
    public abstract void setVm(@Nullable MainActivityVM vm);

    @Nullable
    public MainActivityVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new tree is added to root; the returned binding is cast to this
     * type because the layout id is fixed to activity_main.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and no attachment, so the caller must place getRoot() in a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_main instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
