/*
 * Typed view holder for fragment_main_info. It exposes six id-bearing views as final fields:
 * emptyMain with emptyTitle and emptyFooter, the mainDayRecyclerView list, and the mainTitle and
 * mainDescription texts. It also declares a bindable MainInfoFragmentVM slot for the layout's vm
 * variable. The abstract setVm leaves storing the model and triggering a rebind to the subclass,
 * and getVm reads mVm back. The static inflate and bind factories all route to
 * R.layout.fragment_main_info and use the default component when none is given.
 */
package com.alnonix.nungeumnutrition.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.vms.MainInfoFragmentVM;

/**
 * Id-bearing views of fragment_main_info, the home tab. MainInfoFragment looks the texts up by id.
 */
public abstract class FragmentMainInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyFooter;
    @NonNull
    public final RelativeLayout emptyMain;
    @NonNull
    public final TextView emptyTitle;
    @NonNull
    public final RecyclerView mainDayRecyclerView;
    @NonNull
    public final TextView mainDescription;
    @NonNull
    public final TextView mainTitle;

    @Bindable
    protected MainInfoFragmentVM mVm;

    /**
     * Arguments must come in the same order as the fields they fill. Three of them are TextViews,
     * so a swap would compile and silently mislabel the views.
     */
    protected FragmentMainInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout emptyFooter
        , RelativeLayout emptyMain
        , TextView emptyTitle
        , RecyclerView mainDayRecyclerView
        , TextView mainDescription
        , TextView mainTitle) {
        super(bindingComponent, root, localFieldCount);
        this.emptyFooter = emptyFooter;
        this.emptyMain = emptyMain;
        this.emptyTitle = emptyTitle;
        this.mainDayRecyclerView = mainDayRecyclerView;
        this.mainDescription = mainDescription;
        this.mainTitle = mainTitle;
    }
    public abstract void setVm(@Nullable MainInfoFragmentVM vm);

    @Nullable
    public MainInfoFragmentVM getVm() {
        // Returns the last model stored, or null before any setVm call.
        return mVm;
    }

    @NonNull
    public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root immediately. Fragments usually
        // pass false and return the root from onCreateView.
        return (FragmentMainInfoBinding)DataBindingUtil.<FragmentMainInfoBinding>inflate(inflater, R.layout.fragment_main_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied.
        return (FragmentMainInfoBinding)DataBindingUtil.<FragmentMainInfoBinding>inflate(inflater, R.layout.fragment_main_info, null, false, bindingComponent);
    }
    public static FragmentMainInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view inflated some other way, for example directly by LayoutInflater from the same
        // layout.
        return (FragmentMainInfoBinding)bind(bindingComponent, view, R.layout.fragment_main_info);
    }
}
